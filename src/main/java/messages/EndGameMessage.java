/*
 * Reports the end of a game to listeners: the knocker and winner IDs, per-player scores and a gin
 * flag are fixed at construction, while matched sets and unmatched cards are attached afterwards
 * through setters and read back as stored.
 */
package messages;

import java.util.List;
import java.util.Set;

import util.ICardSet;

public class EndGameMessage implements Message {

    private final int aKnockerID;  //id of the player who knocked
    private final int aWinnerID;   //winner of the game
    private final int[] aScores;
    /**
     * Stays null until setMatchedSets is called; like the unmatched cards, the getter returns the
     * same list that was stored.
     */
    private List<Set<ICardSet>> aMatchedSets;
    private List<ICardSet> aUnMatchedCards;
    private final boolean aGin;

    public EndGameMessage(int pKnockerID, int pWinnerID, int[] pScores, boolean pGin){
        aKnockerID = pKnockerID;
        aWinnerID = pWinnerID;
        aScores = pScores;
        aGin = pGin;
    }

    public void setMatchedSets(List<Set<ICardSet>> pMatchedSets){
        aMatchedSets = pMatchedSets;
    }

    public void setUnMatchedCards(List<ICardSet> pCards){
        aUnMatchedCards = pCards;
    }

    public int getKnocker(){
        return aKnockerID;
    }

    public int getWinner(){
        return aWinnerID;
    }

    /**
     * Returns the stored array itself, so a caller's changes show in this message.
     */
    public int[] getScores(){
        return aScores;
    }

    public List<Set<ICardSet>> getMatchedSets(){
        return aMatchedSets;
    }

    public List<ICardSet> getUnMatchedCards(){
        return aUnMatchedCards;
    }

    public boolean isGin(){
        return aGin;
    }
}
