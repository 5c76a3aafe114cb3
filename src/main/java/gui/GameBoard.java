/*
 * Builds the fixed-size game window and routes game messages to the panels inside it. The
 * constructor lays out a BorderLayout board: player 0's panel on top, the decks in the centre,
 * player 1's panel at the bottom, the action log on the right and the scores on the left. Under
 * the board sits a row of icon buttons that open the new-session and quit pop-ups, plus a
 * next-turn button in computer-versus-computer games. update dispatches each message by type,
 * indexing aPlayerPanels by the player IDs the message carries.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import messages.BoardUpdateMessage;
import messages.GameInformationMessage;
import messages.HandChangeMessage;
import messages.Message;

import model.engine.GameDriver;
import model.engine.GameEngine;

/**
 * The gameboard panel will display every element of the gui that will be used
 * to interact with the game.
 *
 */
public class GameBoard extends BackgroundImage {

	/**
	 * The window is sized from these constants and made non-resizable, so the panel layout must
	 * fit 930 by 650 pixels.
	 */
	private static final int HEIGHT_BOARD = 650;
	private static final int WIDTH_BOARD = 930;
	
	/**
	 * Index equals player ID: update uses getCurrentPlayerID and getPlayerID directly as the array
	 * index, so slot 0 is the top panel and slot 1 the bottom one.
	 */
	private PlayerPanel[] aPlayerPanels;
	private DecksPanel aDecksPanel;
	private ActionsLogPanel aActions;	
	private ScoresPanel aScoresPanel;

	private JPanel aBoard;
	private final GameView aView;

	/**
	 * Constructor for class GameBoard.
	 * @param pGV gameview.
	 * @param pOption type of game. (human vs computer, computer vs computer)
	 */
	public GameBoard(GameView pGV, GameEngine.GameOption pOption) {
		aView = pGV;
		setTitle("Gin Rummy");
		setSize(WIDTH_BOARD, HEIGHT_BOARD);
		setResizable(false);
		
		// Creates player panels(2).
		aPlayerPanels = new PlayerPanel[2];
		// With option CC both slots get ComputerPanel built with true; otherwise slot 0 is a
		// ComputerPanel built with false and slot 1 is the HumanPanel.
		if (pOption == GameEngine.GameOption.CC) {
			aPlayerPanels[0] = new ComputerPanel(pGV, true);
			aPlayerPanels[1] = new ComputerPanel(pGV, true);
		} else {
			aPlayerPanels[0] = new ComputerPanel(pGV, false);
			aPlayerPanels[1] = new HumanPanel(pGV);
		}
		
		aBoard = new JPanel();
		aBoard.setOpaque(false);
		aBoard.setLayout(new BorderLayout());
		
		// Adds the panel of the computer.(North)
		aBoard.add(aPlayerPanels[0], BorderLayout.PAGE_START);
		
		// Adds the panel with the shared aspects of the game.(Middle)
		// Discarded pile
		
		if (pOption == GameEngine.GameOption.CC) {
			// The DecksPanel flag is false for CC and true for every other option.
			aDecksPanel = new DecksPanel(pGV, false);			
		}
		else {
			aDecksPanel = new DecksPanel(pGV, true);
		}
		
		aBoard.add(aDecksPanel, BorderLayout.CENTER);
		
		// Adds the panel of the player.(South)
		JPanel lBottomPanel = new JPanel();
		lBottomPanel.setLayout(new BoxLayout(lBottomPanel, BoxLayout.Y_AXIS));
		lBottomPanel.setOpaque(false);
		// The 20-pixel rigid area leaves a vertical gap between the decks and the bottom player's
		// panel.
		lBottomPanel.add(Box.createRigidArea(new Dimension(1, 20)));
		lBottomPanel.add(aPlayerPanels[1]);
		aBoard.add(lBottomPanel, BorderLayout.PAGE_END);	
		
		// Adds the log of the player.(East)
		aActions = new ActionsLogPanel();
		aBoard.add(aActions, BorderLayout.LINE_END);
		
		// Adds the scores.(West)
		aScoresPanel = new ScoresPanel(pGV); 
		aBoard.add(aScoresPanel, BorderLayout.LINE_START);
				
	
		// One constraint object is reused for both rows: the board goes in row 0, the button row
		// in row 1, and the insets and anchor set here still apply to the second add.
		GridBagConstraints lConstraint = new GridBagConstraints();
		JPanel lMainPanel = new JPanel();
		lMainPanel.setOpaque(false);
		lMainPanel.setLayout(new GridBagLayout());
		lConstraint.insets = new Insets(0, 0, 5, 0);
		lConstraint.weightx = 0.5;
		lConstraint.gridx = 0;
		lConstraint.gridy = 0;
		lConstraint.anchor = GridBagConstraints.FIRST_LINE_START;
		lMainPanel.add(aBoard, lConstraint);
	
		JPanel lPanel = new JPanel();
		lPanel.setLayout(new BoxLayout(lPanel, BoxLayout.X_AXIS));
		lPanel.setOpaque(false);
	
		final JButton lStartButton = createButton();
		Icon lStartIcon = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/newGameL.png"));
		lStartButton.setIcon(lStartIcon);
		// The exit icon loads the same image as the initial icon, so leaving the button restores
		// its starting look.
		final Icon lStartIconEnter = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/newGameH.png"));
		final Icon lStartIconExit = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/newGameL.png"));
		
		lStartButton.addMouseListener(new MouseListener() {
			
			@Override
			public void mousePressed(MouseEvent pEvent) {
			}
			
			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}
			
			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lStartButton.setIcon(lStartIconEnter);
			}
			
			@Override
			public void mouseExited(MouseEvent pEvent) {
				lStartButton.setIcon(lStartIconExit);				
			}
			
			@Override
			public void mouseClicked(MouseEvent pEvent) {
				// The highlighted icon is set before the pop-up is built and put back to the plain
				// icon once the pop-up's constructor returns.
				lStartButton.setIcon(lStartIconEnter);
				new NewSessionPopUp(aView);
				lStartButton.setIcon(lStartIconExit);				
			}
		});
		lPanel.add(Box.createRigidArea(new Dimension(10, 20)));
		lPanel.add(lStartButton);
						
		
		final JButton lEndButton = createButton();
		Icon lEndIcon = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/quitL.png"));
		lEndButton.setIcon(lEndIcon);
		final Icon lEndIconEnter = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/quitH.png"));
		final Icon lEndIconExit = new ImageIcon(GameBoard.class.getClassLoader().
				getResource("images/icons/quitL.png"));
		
		lEndButton.addMouseListener(new MouseListener() {
			
			@Override
			public void mousePressed(MouseEvent pEvent) {
			}
			
			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}
			
			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lEndButton.setIcon(lEndIconEnter);
			}
			
			@Override
			public void mouseExited(MouseEvent pEvent) {
				lEndButton.setIcon(lEndIconExit);				
			}
			
			@Override
			public void mouseClicked(MouseEvent pEvent) {
				lEndButton.setIcon(lEndIconEnter);
				new QuitGamePopUp(aView);
				lEndButton.setIcon(lEndIconExit);				
			}
		});
		lPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		lPanel.add(lEndButton);
		
		// The next-turn button exists only in computer-versus-computer games; each click calls
		// GameDriver.nextMove, the only move trigger this board creates.
		if (pOption.equals(GameEngine.GameOption.CC)) {
			final Icon lNextTurnL = new ImageIcon(GameBoard.class.getClassLoader().
					getResource("images/icons/nextTurnL.png"));
			final Icon lNextTurnH = new ImageIcon(GameBoard.class.getClassLoader().
					getResource("images/icons/nextTurnH.png"));
			final JButton lNextTurn = createButton();
			lNextTurn.setIcon(lNextTurnL);	
			lNextTurn.addMouseListener(new MouseListener() {
				
				@Override
				public void mousePressed(MouseEvent pEvent) {
				}
				
				@Override
				public void mouseReleased(MouseEvent pEvent) {
				}
				
				@Override
				public void mouseEntered(MouseEvent pEvent) {
					lNextTurn.setIcon(lNextTurnH);
				}
				
				@Override
				public void mouseExited(MouseEvent pEvent) {
					lNextTurn.setIcon(lNextTurnL);				
				}
				
				@Override
				public void mouseClicked(MouseEvent pEvent) {
					GameDriver.nextMove();
				}
			});
			lPanel.add(Box.createRigidArea(new Dimension(0, 20)));
			lPanel.add(lNextTurn);
		}
		
		
		// Only gridy changes from the first add, which places the button row below the board.
		lConstraint.weightx = 0.5;
		lConstraint.gridx = 0;
		lConstraint.gridy = 1;
		lMainPanel.add(lPanel, lConstraint);
		
		getPanel().add(lMainPanel);				
		
		// Closing the board window ends the whole application.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
		// Passing null centres the window on the screen.
		setLocationRelativeTo(null);
	}

	/**
	 * Initializes the game elements.
	 * @param pMessage initialization data.
	 */
	private void initialize(GameInformationMessage pMessage) {
		// The message must hold card arrays for both player IDs, 0 and 1.
		aPlayerPanels[0].initialize(pMessage.getPlayerCards(0));
		aPlayerPanels[1].initialize(pMessage.getPlayerCards(1));
	}

	/**
	 * Updates the panel using the message received.
	 * @param pMessage update data.
	 */
	public void update(Message pMessage) {
		// The type checks are separate ifs rather than else-ifs, so each one that matches the
		// message runs. A game-information message clears the log, deals both hands and refreshes
		// the scores and the dealer marker.
		if (pMessage instanceof GameInformationMessage) {
			GameInformationMessage lMessage = (GameInformationMessage) pMessage;
			aActions.initialize();
			initialize(lMessage);
			aScoresPanel.update(lMessage.getScores(), lMessage.getWins());
			aScoresPanel.updateDealer(lMessage.getDealerID());		
		}
		if (pMessage instanceof BoardUpdateMessage) {
			BoardUpdateMessage lMessage = (BoardUpdateMessage) pMessage;
			// Only the panel of the player who just acted is refreshed, and the log entry is
			// labelled with that player's name from the view. The ID must be 0 or 1 to index the
			// array.
			aPlayerPanels[lMessage.getCurrentPlayerID()].update(pMessage);
			aActions.update(lMessage.getActionLog(), aView.getPlayerName(lMessage.getCurrentPlayerID()));	
			aDecksPanel.update(lMessage.getDeckSize(), lMessage.getTopCard());
		} 
		if (pMessage instanceof HandChangeMessage ) {
			HandChangeMessage lMessage = (HandChangeMessage) pMessage;
			// A hand change goes to the panel whose index is the message's player ID.
			aPlayerPanels[lMessage.getPlayerID()].update(pMessage);
		}
	}

	/**
	 * Auxillary function. Creates buttons.
	 * @return button object
	 */
	private JButton createButton() {
		// Turning off content fill and border painting leaves only the icon visible.
		JButton lButton = new JButton();
		lButton.setContentAreaFilled(false);
		lButton.setBorderPainted(false);
		return lButton;
	}
}
