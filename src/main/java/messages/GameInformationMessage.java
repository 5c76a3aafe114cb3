/*
 * Bundles the setup a listener needs at the start of a game: the game option, the human player,
 * each player's hand as a card array, the dealer ID, and score and win arrays, all fixed at
 * construction and read back through getters.
 */
package messages;

import java.util.List;

import model.Player;
import model.engine.GameEngine;

import util.Card;

public class GameInformationMessage implements Message {

    private final GameEngine.GameOption aOption;
    private final Player aHumanPlayer;
    private final List<Card[]> aPlayersHands;
    private final int aDealerID;
    private final int[] aScores;
    private final int[] aWins;

    public GameInformationMessage(GameEngine.GameOption pOption, Player pPlayer, List<Card[]> pHands, int pDealerID, int[]pScores, int[] pWins){
        aOption = pOption;
        aHumanPlayer = pPlayer;
        aPlayersHands = pHands;
        aDealerID = pDealerID;
        aScores = pScores;
        aWins = pWins;
    }

    public GameEngine.GameOption getGameOption(){
        return aOption;
    }

    public Player getHumanPlayer(){
        return aHumanPlayer;
    }

    /**
     * The hands list is indexed directly by player ID, so it must be ordered by ID; an ID outside
     * the list throws IndexOutOfBoundsException.
     */
    public Card[] getPlayerCards(int pPlayerID){
        return aPlayersHands.get(pPlayerID);
    }

    public int[] getScores(){
        return aScores;
    }

    public int[] getWins(){
        return aWins;
    }

    public int getDealerID(){
        return aDealerID;
    }
}
