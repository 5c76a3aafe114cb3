/*
 * Carries a snapshot of the board to listeners through the Message interface: the game state, the
 * top card, the deck size, an action log text and the current player's ID, each set once in the
 * constructor and only read back afterwards.
 */
package messages;

import model.engine.GameEngine;

import util.Card;

public class BoardUpdateMessage implements Message {

    private final int aDeckSize;
    private final Card aTopCard;
    private final GameEngine.GameState aState;
    private final String aActionLog;
    private final int aCurrentPlayerID;

    /**
     * Argument order differs from field order (state, card, deck size, log, ID), and the two ints
     * are easy to swap at call sites.
     */
    public BoardUpdateMessage(GameEngine.GameState pState, Card pTopCard, int pDeckSize, String pLog, int pID){
        aDeckSize = pDeckSize;
        aTopCard = pTopCard;
        aState = pState;
        aActionLog = pLog;
        aCurrentPlayerID = pID;
    }

    public GameEngine.GameState getGameState(){
        return aState;
    }

    public int getDeckSize(){
        return aDeckSize;
    }

    public int getCurrentPlayerID(){
        return aCurrentPlayerID;
    }

    public Card getTopCard(){
        return aTopCard;
    }

    public String getActionLog(){
        return aActionLog;
    }
}
