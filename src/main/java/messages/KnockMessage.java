package messages;

import java.util.Set;

import util.Card;
import util.ICardSet;

/**
 * Sent after a knock: the knocker's ID, the other player's hand and the knocker's matched sets,
 * onto which that hand may lay off cards.
 */
public class KnockMessage implements Message {

    private final int aKnockerID;
    private final Card[] aHand;
    private final Set<ICardSet> aMatchedSets;

    public KnockMessage(int pKnockerID, Card[] pHand, Set<ICardSet> pMatchedSets){
        aKnockerID = pKnockerID;
        aHand = pHand;
        aMatchedSets = pMatchedSets;
    }

    public int getKnocker(){
        return aKnockerID;
    }

    public Card[] getHand(){
        return aHand;
    }

    public Set<ICardSet> getMatchedSets(){
        return aMatchedSets;
    }
}
