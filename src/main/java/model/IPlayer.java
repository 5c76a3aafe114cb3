package model;

import java.util.Set;

import util.ICardSet;

/**
 * Represents an Interface for a Gin Rummy player
 * This is used in the case for the player having to lay off cards.
 */
public interface IPlayer {

    void start(Hand pHand);
    int getID();
    /**
     * Gives the player the matched sets onto which cards from pHand may be laid off.
     */
    void layOffCards(Set<ICardSet> pMatchedSets, Hand pHand);

}
