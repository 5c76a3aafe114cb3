/*
 * Tells listeners that one card was added to or removed from the hand of the player with the given
 * ID.
 */
package messages;

import util.Card;

//message used to update the listener of hand changes
public class HandChangeMessage implements Message {

    /**
     * Kind of change reported; getChange returns one of these two values.
     */
    public static enum Change{
        CARDADDED,
        CARDREMOVED,
    }

    private final Change aChange;
    private final Card aCard;
    private final int aPlayerID;

    public HandChangeMessage(Change pChange, Card pCard, int pID){
        aChange = pChange;
        aCard = pCard;
        aPlayerID = pID;
    }

    public Change getChange(){
        return aChange;
    }

    public Card getCard(){
        return aCard;
    }

    public int getPlayerID(){
        return aPlayerID;
    }
}
