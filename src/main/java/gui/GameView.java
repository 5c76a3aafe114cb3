package gui;

import messages.BoardUpdateMessage;
import messages.EndGameMessage;
import messages.GameCancelledMessage;
import messages.GameInformationMessage;
import messages.HandChangeMessage;
import messages.KnockMessage;
import messages.Message;
import messages.SessionEndMessage;

import model.Player;
import model.engine.GameDriver;
import model.engine.GameEngine;
import model.engine.GameObserver;

import util.Card;

/**
 * Main view controller of the game. Handles most of what needs to be updated on the 
 * gui.
 *
 */
public class GameView implements GameObserver {

	private static final int MAX_NAME_LENGTH = 20;

	private GameBoard aGameBoard;	
	private MatchFrame aMatchFrame;
	private DoneFrame aDoneFrame;
	
	private Player aHumanPlayer;
	private String[] aNames;
	
	/**
	 * Constructor for class GameView
	 */
	public GameView() {
		new WelcomeFrame(this);
	}
		

	/**
	 * Update the View depending on the message received.
	 * @param pMessage Method to update the view with the given data
	 */
	@Override
	public void update(Message pMessage) {
		// New Game
		if (pMessage instanceof GameInformationMessage) {
			aGameBoard.setVisible(true);
			aHumanPlayer = ((GameInformationMessage) pMessage).getHumanPlayer();
			aGameBoard.update(pMessage);
			return;
		}
		// Game Started
		if (pMessage instanceof BoardUpdateMessage || 
				pMessage instanceof HandChangeMessage) {
			aGameBoard.setVisible(true);
			aGameBoard.update(pMessage);
			return;
		}			

		// Game is Finishing
		if (pMessage instanceof KnockMessage) {
			KnockMessage lMessage = (KnockMessage) pMessage;
			// The match frame appears only when a human player is set and someone other than that
			// human knocked.
			if (aHumanPlayer != null) {
				if (lMessage.getKnocker() != aHumanPlayer.getID()) {
					aGameBoard.setVisible(false);
					// One MatchFrame is reused across knocks until EndGameMessage disposes it.
					if (aMatchFrame == null) {
						aMatchFrame = new MatchFrame(this);
					}
					Card[] lHand = lMessage.getHand();
					aMatchFrame.update(lMessage.getMatchedSets(), lHand, getPlayerName(lMessage.getKnocker()));
				}
			}
		}
		
		// Match Ended
		if (pMessage instanceof EndGameMessage) {
			aGameBoard.setVisible(false);
			if (aMatchFrame != null) {
				aMatchFrame.dispose();
				aMatchFrame = null;
			}
			aDoneFrame = new DoneFrame(this);
			aDoneFrame.update(pMessage);			
		}    
		
		// Game Over
		if (pMessage instanceof SessionEndMessage) {	
			// Relies on an earlier EndGameMessage having created aDoneFrame. Without one, this
			// line throws.
			aDoneFrame.dispose();
			aDoneFrame = null;
			ScoresFrame lSF = new ScoresFrame(this);
			lSF.update(pMessage);			
		}
		
		if (pMessage instanceof GameCancelledMessage) {
			aGameBoard.setVisible(false);
			new DrawGamePopUp(this);
		}
	
	}
	
	/**
	 * Creates board and starts up game on board.
	 * @param pOption type of game.
	 * @param pName name of human player if applicable.
	 */
	protected void showGame(GameEngine.GameOption pOption, String pName) {
			
		
		if (pOption.equals(GameEngine.GameOption.CC)) {			
			// Slot 0 is always the computer name, matching the top panel. Slot 1 names the bottom
			// player.
			setPlayerNames(new String[]{"Hal-5000", "Dave"});
		}
		else {
			setPlayerNames(new String[]{"Hal-5000", pName});
		}

		// The previous board is disposed so only one board window exists.
		if (aGameBoard != null) {
			aGameBoard.dispose();
			aGameBoard = null;
		}

		// The board must exist before the game is set up, because update() uses aGameBoard without
		// a null check.
		aGameBoard = new GameBoard(this, pOption);
		GameDriver.setUpGame(pOption);		
	}
	
	/**
	 * Gets the human player reference.
	 * @return human player.
	 */	
	protected Player getHumanPlayer() {
		return aHumanPlayer;
	}

	/**
	 * Gets player name.
	 * @param pID the id number of the player.
	 * @return player name.
	 */
	protected String getPlayerName(int pID) {
		// pID must be 0 or 1. Names exist only after setPlayerNames has run.
		return aNames[pID];
	}

	/**
	 * Ends the game.
	 */
	public void endGame() {
		aGameBoard.dispose();
		System.exit(0);
	}
	
	/**
	 * Always allocates two slots. More than two names throws, fewer leaves nulls, and a null name
	 * throws on length(). Names over 20 characters keep their first 20, so a 25-character name
	 * loses 5.
	 */
	protected void setPlayerNames(String[] pNames) {
		aNames = new String[2];
		for (int lIndex = 0; lIndex < pNames.length; lIndex++) {
			String lName = pNames[lIndex];
			if (lName.length() > MAX_NAME_LENGTH) {
				lName = lName.substring(0, MAX_NAME_LENGTH);
			}
			aNames[lIndex] = lName;			
		}	
	}
}
