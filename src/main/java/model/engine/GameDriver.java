/*
 * Coordinates a game of Gin Rummy through static state shared by all methods. setUpGame builds a
 * GameEngine, adds players for the chosen option, attaches the view and starts a session, and each
 * turn begins by handing the current player its hand. A player then calls draw, followed by
 * discard or knock; pass is allowed only in the special round. Each call first checks the game
 * state, the current player ID and the player state. After a discard or pass in CH mode the turn
 * advances at once, otherwise aNext is set and nextMove advances it. After a knock, other players
 * lay cards onto the knocker's matched sets and then call doneSettingCards.
 */
package model.engine;

import ai.AIPlayer;

import gui.GameView;

import java.util.HashSet;
import java.util.Set;

import model.Hand;
import model.IPlayer;
import model.InvalidActionException;
import model.Player;
import model.engine.GameEngine.GameOption;
import model.engine.GameEngine.GameState;
import model.engine.GameEngine.PileOption;
import model.engine.GameEngine.PlayerState;

import util.Card;
import util.CardSet;
import util.ICardSet;

/**
 * This class is used for coordinating a game of Gin Rummy, it manages the calling of game moves off 
 * of a user's choice. 
 *
 */
public abstract class GameDriver {

	/** Current game being played. */
	private static GameEngine aCurrentGame;
	
	/** current condition of knock. */
	private static boolean aKnocked;
	
	/** maximum unmatched score allowed while performing a knock. */
	private static final int KNOCK_REQUIRED_SCORE = 10;
	
	/** card drawn by current player. */
	private static Card aDrawnCard;
	
	/** view that will be displayed. */
	private static GameView aView;
	
	/** Current option specified by user. */
	private static GameOption aOption;
	
	/** Whether a move has finished and the next turn is pending. */
	private static boolean aNext = false;
	
	/**
	 * This will initialize all players as well as 
	 * creating a new Game session.
	 */
	public static void setUpGame(final GameOption pOption) {
		// Clear the state left by any earlier game before the new engine is created, so a stale
		// drawn card or knock cannot carry over.
		aOption = pOption;
		aDrawnCard = null;
		aKnocked = false;
		aCurrentGame = new GameEngine(pOption);
		
		// In CH the AI is added first and gets ID 0, and the human gets ID 1. No other option adds
		// players here.
		if (pOption.equals(GameEngine.GameOption.CH)) {
			addAIPlayer();
			addHumanPlayer();
		} else if (pOption.equals(GameEngine.GameOption.CC)) {
			addAIPlayer();
			addAIPlayer();
		}
		
		// aView is only assigned in main, so main must run before this. The observer is attached
		// before the session starts so the view sees the first game.
		aCurrentGame.attachObserver(aView);
		startSession();
	}
	
	private static void addAIPlayer() {
		// The new ID equals the number of players already added, so IDs run 0, 1 in order of
		// addition.
		final int lID = aCurrentGame.getPlayers().size();
		
		aCurrentGame.addPlayer(new AIPlayer(lID));
	}
	
	private static void addHumanPlayer() {
		final int lID = aCurrentGame.getPlayers().size();
		
		aCurrentGame.addPlayer(new Player(lID));
	}
	private static void startSession() {
		aCurrentGame.newSession();
		newGame();
	}
	
	/**
	 * This will start a new game unless the session has ended.
	 */
	public static void newGame() {
		aCurrentGame.newGame();
		
		// The engine's newGame may end the session, in which case no turn is started.
		if (!aCurrentGame.getGameState().equals(GameState.SESSIONENDED)) {
			aKnocked = false;
			play();
		}
	}
	
	private static void play() {
		IPlayer lCurrentPlayer = aCurrentGame.getCurrentPlayer();
		Hand lHand = aCurrentGame.getPlayerHand(lCurrentPlayer.getID());
		aCurrentGame.setCurrentPlayerState(PlayerState.START);
		lCurrentPlayer.start(lHand.createCopy());
	}
	
	private static void nextTurn() {
		aCurrentGame.setCurrentPlayerState(PlayerState.IDLE);
		// The game ends once someone has knocked or the stock holds two or fewer cards; with
		// exactly 2 left, endGame(false) is called.
		if (!aKnocked && aCurrentGame.remainingDeckSize() > 2) {
			aCurrentGame.changeTurn();
			play();
		} else {
			aCurrentGame.endGame(aKnocked);
		}
	}
	
	public static void nextMove() {
		// Clearing the flag first means a second nextMove with no pending move does nothing.
		if (aNext) {
			aNext = false;
			nextTurn();
		}
	}
	
	public static Set<ICardSet> addToMatchedSet(final ICardSet pSet, 
												final Card pCard, 
												final IPlayer pPlayer) {
		// Laying off is only possible after a knock, and never by the knocker.
		if (aCurrentGame.getKnockedPlayer() == null) {
			throw new InvalidActionException("Not a valid call.");
		}
		
		if (aCurrentGame.getKnockedPlayer().equals(pPlayer)) {
			throw new InvalidActionException("Not a valid action.");
		}
		
		if (pSet == null || !aCurrentGame.getKnockerMatchedSets().contains(pSet)) {
			throw new InvalidActionException("The set does not exist.");
		}
		
		if (pCard == null || !aCurrentGame.getPlayerHand(pPlayer.getID()).contains(pCard)) {
			throw new InvalidActionException("Hand does not contain the given card.");
		} 

		// The set is rebuilt with the card added and checked again. For example, a run 5-6-7 of
		// hearts plus the 8 of hearts still forms a run and replaces the old set. A card already
		// in the set collapses in the HashSet.
		if (pSet.isRun()) {
			Set<Card> lCards = new HashSet<Card>();
			lCards.add(pCard);
			for (Card lCard : pSet) {
				lCards.add(lCard);
			}
			
			CardSet lTempSet = new CardSet(lCards);
		
			if (!lTempSet.isRun()) {
				throw new InvalidActionException("Cannot add card to this run.");
			}
			
			// The card leaves the hand only after the new set has passed its check, so a failed
			// add changes nothing.
			aCurrentGame.getPlayerHand(pPlayer.getID()).remove(pCard);
			aCurrentGame.replaceMatchedSet(pSet, lTempSet);
		}
		
		if (pSet.isGroup()) {
			Set<Card> lCards = new HashSet<Card>();
			lCards.add(pCard);
			for (Card lCard : pSet) {
				lCards.add(lCard);
			}
			
			CardSet lTempSet = new CardSet(lCards);
			
			if (!lTempSet.isGroup()) {
				throw new InvalidActionException("Cannot add card to this group.");
			}
			
			aCurrentGame.getPlayerHand(pPlayer.getID()).remove(pCard);
			aCurrentGame.replaceMatchedSet(pSet, lTempSet);
		}

		return aCurrentGame.getKnockerMatchedSets();
	}
	
	public static void doneSettingCards(final IPlayer pPlayer) {
		// Compared by reference: only a non-knocker finishing its lay-off ends this phase.
		if (pPlayer != aCurrentGame.getKnockedPlayer()) {
			aCurrentGame.doneLayingCards();
		}
	}
	
	public static void knock(Card pCard, IPlayer pPlayer) {
		// Knocking is not allowed during the special round, and only after drawing.
		if (aCurrentGame.getGameState() != GameState.NORMALGAME) {
			throw new InvalidActionException("The game has not started yet.");
		}
		if (pPlayer.getID() != aCurrentGame.getCurrentPlayerID()) {
			throw new InvalidActionException("Player " + pPlayer.getID() + " does not have" 
				+ " permission to apply this operation.");
		}
		
		PlayerState lState = aCurrentGame.getCurrentPlayerState();
		
		if (!lState.equals(PlayerState.DRAWFROMSTOCKPILE) 
			&& !lState.equals(PlayerState.DRAWDISCARDED)) {
			throw new InvalidActionException("Player " + pPlayer.getID() + " does not have" 
				+ " permission to apply this operation.");
		}
		
		// An invalid discard ends the knock silently, without an exception.
		if (!isDiscardValid(pCard, pPlayer)) {
			aKnocked = false;
			return;
		}
		
		Hand lHand = aCurrentGame.getPlayerHand(pPlayer.getID());
		
		int lUnmatchedScore = 0;
		
		// Score the hand as it would be after the discard, then restore it.
		if (aDrawnCard.equals(pCard)) {
			// The drawn card is not in the hand yet, so discarding it leaves the hand as it is and
			// it can be scored directly.
			lHand.autoMatch();
			lUnmatchedScore = lHand.score();
		} else {
			// Otherwise swap pCard for the drawn card temporarily so the score reflects the hand
			// after the discard.
			lHand.remove(pCard);
			lHand.add(aDrawnCard);
			lHand.autoMatch();
			lUnmatchedScore = lHand.score();
			
			lHand.remove(aDrawnCard);
			lHand.add(pCard);
		}

		// A score of exactly 10 allows the knock; 11 does not.
		if (lUnmatchedScore > KNOCK_REQUIRED_SCORE) {
			aKnocked = false;
		}  else {
			aKnocked = true;
			// aKnocked is already true here, so if the discard ends the turn, nextTurn calls
			// endGame(true).
			discard(pCard, pPlayer);
		}
	}
	
	public static Card draw(final PileOption pOption, final IPlayer pPlayer) {
		if (aCurrentGame.getGameState() != GameState.NORMALGAME 
				&& aCurrentGame.getGameState() != GameState.SPECIALROUND) {
			throw new InvalidActionException("The game has not started yet.");
		}
		
		int lPlayerID = pPlayer.getID();
		int lCurrentPlayerID = aCurrentGame.getCurrentPlayerID();
		PlayerState lState = aCurrentGame.getCurrentPlayerState();
		if (lPlayerID != lCurrentPlayerID || !lState.equals(PlayerState.START)) {
			throw new InvalidActionException("Player " + pPlayer.getID() + " does not have" 
				+ " permission to apply this operation.");
		}
		// Taking the face-up card ends the special round and moves the player to DRAWDISCARDED.
		if (pOption.equals(PileOption.DISCARDPILE)) {
			aCurrentGame.doneWithSpecialRound();
			aDrawnCard = aCurrentGame.getFacedUpCard();
			aCurrentGame.setDrawnCard(aDrawnCard);
			aCurrentGame.setCurrentPlayerState(PlayerState.DRAWDISCARDED);
			return aDrawnCard;
		} else {
			// In the special round only the face-up card may be taken.
			if (aCurrentGame.getGameState() == GameState.SPECIALROUND) {
				throw new InvalidActionException("Can only draw the discarded card.");
			}
			aDrawnCard = aCurrentGame.getCardFromDeck();
			aCurrentGame.setDrawnCard(aDrawnCard);
			aCurrentGame.setCurrentPlayerState(PlayerState.DRAWFROMSTOCKPILE);
			return aDrawnCard;
		}
	}
	
	/**
	 * This method will be used to discard a {@link Card} object 
	 * from a specified user.
	 * @param pCard
	 * @param pPlayer
	 */
	
	public static void discard(final Card pCard, final IPlayer pPlayer) {
		if (!isDiscardValid(pCard, pPlayer)) {
			throw new InvalidActionException("Not a valid Discard");
		}
		Hand lCurrentHand = aCurrentGame.getPlayerHand(pPlayer.getID());
	
		// If the discarded card comes from the hand, the drawn card takes its place.
		if (lCurrentHand.contains(pCard)) {
			lCurrentHand.remove(pCard);
			lCurrentHand.add(aDrawnCard);
			aCurrentGame.pushDiscardedCard(pCard);
			aCurrentGame.setCurrentPlayerState(PlayerState.DISCARDED);
			if (aOption.equals(GameOption.CH)) {
				nextTurn();
			}
			aNext = true;
		} else {
			aCurrentGame.pushDiscardedCard(pCard);
			aCurrentGame.setCurrentPlayerState(PlayerState.DISCARDED);
			if (aOption.equals(GameOption.CH)) {
				nextTurn();
			}
			aNext = true;
		}
	}
	
	public static void pass(final IPlayer pPlayer) {
		if (aCurrentGame.getGameState() != GameState.SPECIALROUND) {
			throw new InvalidActionException("The game is not in the first round anymore.");
		} 
		
		int lPlayerID = pPlayer.getID();
		int lCurrentPlayerID = aCurrentGame.getCurrentPlayerID();
		if (lPlayerID != lCurrentPlayerID) {
			throw new InvalidActionException("Player " + pPlayer.getID() + " does not have" 
				+ " permission to apply this operation.");
		} 

		// When the dealer passes, the special round ends.
		if (lPlayerID == aCurrentGame.getDealerID()) {
			aCurrentGame.doneWithSpecialRound();
		}
		
		aCurrentGame.setCurrentPlayerState(PlayerState.PASSEDGAME);
		if (aOption.equals(GameOption.CH)) {
			nextTurn();
		}
		aNext = true;
	}
	
	private static boolean isDiscardValid(final Card pCard, final IPlayer pPlayer) {
		if (pCard == null || aCurrentGame.getGameState() != GameState.NORMALGAME) {
			return false;
		}
		
		int lPlayerID = pPlayer.getID();
		int lCurrentPlayerID = aCurrentGame.getCurrentPlayerID();
		if (lPlayerID != lCurrentPlayerID) {
			return false;
		}
		
		PlayerState lState = aCurrentGame.getCurrentPlayerState();
		if (!lState.equals(PlayerState.DRAWDISCARDED) 
				&& !lState.equals(PlayerState.DRAWFROMSTOCKPILE)) {
			return false;
		}
		
		Hand lCurrentHand = aCurrentGame.getPlayerHand(pPlayer.getID());
		// A card from the hand can always be discarded. The drawn card can be discarded straight
		// back only if it came from the stock, not if it was taken from the discard pile.
		if (lCurrentHand.contains(pCard)) {
			return true;
		} else if (aDrawnCard.equals(pCard) && lState.equals(PlayerState.DRAWFROMSTOCKPILE)) {
			return true;
		}
		return false;
	}
	
	public static Card getFacedUpCard() {
		// Looks at the face-up card without drawing it, unlike draw.
		return aCurrentGame.peekFacedUpCard();
	}
	
	public static boolean isFirstRound() {
		if (aCurrentGame.getGameState().equals(GameState.SPECIALROUND)) {
			return true;
		}
		return false;
	}
	/**
	 * The main method used for creating the {@link GameView}.
	 * @param pArgs
	 */
	
	public static void main(String[] pArgs) {
		// Only the view is created here, and setUpGame relies on it being set.
		aView = new GameView();
	}
}
