/*
 * Holds a session's final tally: four score arrays indexed by player ID plus the winner's ID, with
 * each score handed out as text for display.
 */
package messages;

public class SessionEndMessage implements Message {

    private final int[] aRawScores;
    private final int[] aLineScores;
    private final int[] aBonusScores;
    private final int[] aTotalScores;
    private final int aWinnerID;

    public SessionEndMessage(int[] pRawScores, int[] pLineScores, int[] pBonusScores, int[] pTotalScores, int pWinner){
        aRawScores = pRawScores;
        aLineScores = pLineScores;
        aBonusScores = pBonusScores;
        aTotalScores = pTotalScores;
        aWinnerID = pWinner;
    }

    /**
     * Concatenating with an empty string gives the decimal text, so 25 becomes "25"; an ID past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public String playerRawScore(int pID){
        return "" + aRawScores[pID];
    }

    public String playerLineScore(int pID){
        return "" + aLineScores[pID];
    }

    public String playerBonusScore(int pID){
        return "" + aBonusScores[pID];
    }

    public String playerTotalScore(int pID){
        return "" + aTotalScores[pID];
    }

    public int getWinnerID(){
        return aWinnerID;
    }

}
