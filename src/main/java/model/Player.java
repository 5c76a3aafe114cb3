package model;

import java.util.Set;

import model.engine.GameDriver;
import model.engine.GameEngine;

import util.Card;
import util.ICardSet;

/**
 * Gin Rummy Player Class
 */
public class Player implements IPlayer {

    private final int aID ;

    public Player(int pID){
        aID = pID;
    }

    @Override
    public int getID(){
        return aID;
    }

    //default implementation does nothing
    @Override
    public void start(Hand pHand) { }

    //Draws a card from the given pile; returns null if the action is invalid
    public Card draw(GameEngine.PileOption pOption){
        // An invalid draw returns null instead of throwing, so callers must check for null.
        try {
            return GameDriver.draw(pOption, this);
        }
        catch (InvalidActionException lException){
            return null;
        }
    }

    //Discards a Card from the Hand of the Player instance
    public void discard(Card pCard) {
        // An invalid discard, knock, pass or lay-off is ignored without notice, and the caller is
        // not told that nothing happened.
        try {
            GameDriver.discard(pCard, this);
        }
        catch(InvalidActionException e){

        }
    }

    //Knocks with the discard indicated representing the "unused" card
    public void knock(Card pCard){
        try {
            GameDriver.knock(pCard, this);
        }
        catch(InvalidActionException e){

        }
    }

    public void pass(){
        try {
            GameDriver.pass(this);
        }
        catch(InvalidActionException e){

        }
    }

    //Adds a card to a matched set, used when laying off cards

    public void addToMatchedSet(ICardSet pSet, Card pCard){
        try {
            GameDriver.addToMatchedSet(pSet,pCard,this);
        }
        catch(InvalidActionException e){

        }
    }

    //default implementation does nothing
    @Override
    public void layOffCards(Set<ICardSet> pMatchedSets, Hand pHand){

    }

    //Signals that this player has finished setting its cards
    public void done(){
        // Unlike the other actions, no InvalidActionException is caught here, so one thrown by
        // doneSettingCards reaches the caller.
        GameDriver.doneSettingCards(this);
    }

}
