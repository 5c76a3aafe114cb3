package gui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import messages.Message;
import messages.SessionEndMessage;

import model.engine.GameEngine;

/**
 * Frame part of the CanaSta game GUI.
 * ScoresFrame produces a frame showing game statistics upon game over and gives users the option to start a new game or quit.
 */
public class ScoresFrame extends BackgroundImage
{
	private static final int WIDTH = 600;
	private static final int HEIGHT = 300;

	/**
	 * Icons are resolved from the classpath root through the class loader, so these paths are not
	 * relative to the gui package. The L icons are the resting look and the H icons the hover
	 * look.
	 */
	private final Icon aNewGameH = new ImageIcon(ScoresFrame.class.getClassLoader().getResource("images/icons/newGameH.png"));
	private final Icon aNewGameL = new ImageIcon(ScoresFrame.class.getClassLoader().getResource("images/icons/newGameL.png"));
	private final Icon aQuitL = new ImageIcon(ScoresFrame.class.getClassLoader().getResource("images/icons/quitL.png"));
	private final Icon aQuitH = new ImageIcon(ScoresFrame.class.getClassLoader().getResource("images/icons/quitH.png"));
	private JPanel aMainPanel;
	private JPanel aTopPanel;
	private JPanel aLeftPanel;
	private JPanel aRightPanel;
	private JPanel aCenterPanel;
	private JPanel aBottomPanel;
	private GameView aView;
	private SessionEndMessage aScores;

/**
 * Constructs a new ScoresFrame. 
 * 
 * @param pGV game view that generates the frame
 */
	public ScoresFrame(GameView pGV)
	{
		aView = pGV;
		setResizable(true);
		setTitle("Game Over");
		setSize(WIDTH,HEIGHT);
		aMainPanel = new JPanel();
		aMainPanel.setOpaque(false);
		aMainPanel.setLayout(new BoxLayout(aMainPanel, BoxLayout.Y_AXIS));
		aTopPanel = new JPanel();
		aTopPanel.setOpaque(false);
		aTopPanel.setLayout(new BoxLayout(aTopPanel, BoxLayout.X_AXIS)); //create top panel with horizontal layout
		// The 80 by 30 strut indents the winner label that update adds later and gives the top row
		// its height.
		aTopPanel.add(Box.createRigidArea(new Dimension(80,30))); 	
		aCenterPanel = new JPanel();
		aCenterPanel.setOpaque(false);
		aCenterPanel.setLayout(new BoxLayout(aCenterPanel, BoxLayout.X_AXIS)); //create center row panel with horizontal layout
		//create left center panel
		aLeftPanel = new JPanel();
		aLeftPanel.setOpaque(false);
		aLeftPanel.setLayout(new BoxLayout(aLeftPanel, BoxLayout.Y_AXIS)); //create left center panel with vertical layout
		//create right center panel
		aRightPanel = new JPanel();
		aRightPanel.setOpaque(false);
		aRightPanel.setLayout(new BoxLayout(aRightPanel, BoxLayout.Y_AXIS)); //create right center panel with vertical layout
		//create bottom panel with buttons
		aBottomPanel = new JPanel();
		aBottomPanel.setOpaque(false);
		aBottomPanel.setLayout(new BoxLayout(aBottomPanel, BoxLayout.X_AXIS)); //create bottom panel with horizontal layout
		aCenterPanel.add(aLeftPanel);
		// The 100 pixel strut keeps the two score columns apart.
		aCenterPanel.add(Box.createRigidArea(new Dimension(100,30)));
		aCenterPanel.add(aRightPanel);	
		aMainPanel.add(aTopPanel); //adds top panel
		aMainPanel.add(aCenterPanel); //adds scores panel to middle row
		aMainPanel.add(aBottomPanel); //adds buttons panel to bottom row
		// Closing this window ends the whole application rather than going back to the game.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setVisible(true);		
		getPanel().add(aMainPanel);
	}

/**
 * Updates scores fields of the frame.
 * 
 * @param pScores final game scores
 */
	public void update (Message pScores)
	{
		// pScores must be a SessionEndMessage, or this cast throws ClassCastException. Labels are
		// appended, not replaced, so each call adds another full set; the method is meant to run
		// once per frame.
		aScores = (SessionEndMessage) pScores;
		//create top panel with winner info
		String lWinner = "Winner: " + aView.getPlayerName(aScores.getWinnerID());
		aTopPanel.add(new JLabel(lWinner));
		//create left panel with computer score
		JLabel lPlayer0 = new JLabel(aView.getPlayerName(0) + ": ");
		JLabel lScore0 = new JLabel("Game Score: " + aScores.playerRawScore(0));
		JLabel lLineScore0 = new JLabel("Line Score: " + aScores.playerLineScore(0));
		JLabel lBonusScore0 = new JLabel("Bonus: " + aScores.playerBonusScore(0));
		JLabel lTotalScore0 = new JLabel("Total Score: " + aScores.playerTotalScore(0));
		aLeftPanel.add(lPlayer0);
		aLeftPanel.add(lScore0);
		aLeftPanel.add(lLineScore0);
		aLeftPanel.add(lBonusScore0);
		aLeftPanel.add(lTotalScore0);
		//spacing between human and computer 
		aLeftPanel.add(Box.createRigidArea(new Dimension(10,30)));
		//create right panel with human score
		JLabel lPlayer1 = new JLabel(aView.getPlayerName(1) + ": ");
		JLabel lScore1 = new JLabel("Game Score: " + aScores.playerRawScore(1));
		JLabel lLineScore1 = new JLabel("Line Score: " + aScores.playerLineScore(1));
		JLabel lBonusScore1 = new JLabel("Bonus: " + aScores.playerBonusScore(1));
		JLabel lTotalScore1 = new JLabel("Total Score: " + aScores.playerTotalScore(1));
		aRightPanel.add(lPlayer1);
		aRightPanel.add(lScore1);
		aRightPanel.add(lLineScore1);
		aRightPanel.add(lBonusScore1);
		aRightPanel.add(lTotalScore1);
		//spacing between computer and human
		aRightPanel.add(Box.createRigidArea(new Dimension(10,30)));				
		//add new game and quit buttons to bottom panel
		final JButton lButton = new JButton();
		lButton.setContentAreaFilled(false);
		lButton.setBorderPainted(false);
		lButton.setIcon(aNewGameL);
		// A MouseListener is used instead of an ActionListener, so the button reacts only to the
		// mouse and not to the keyboard. mouseClicked does not fire if the pointer moves between
		// press and release.
		lButton.addMouseListener(new MouseListener()
		{
			public void mousePressed(MouseEvent pEvent){}
			public void mouseReleased(MouseEvent pEvent){}
			public void mouseEntered(MouseEvent pEvent){lButton.setIcon(aNewGameH);}
			public void mouseExited(MouseEvent pEvent){lButton.setIcon(aNewGameL);}
			public void mouseClicked(MouseEvent pEvent)
			{
				lButton.setIcon(aNewGameH);
				// The frame is hidden and disposed before the new game starts, so it is gone when
				// the game window appears.
				ScoresFrame.this.setVisible(false);
				ScoresFrame.this.dispose();
				// The new game always uses option CH and reuses the name of player 1.
				aView.showGame(GameEngine.GameOption.CH, aView.getPlayerName(1)); //here is where game begins
				lButton.setIcon(aNewGameL);
			}		
		});
		final JButton lButton2 = new JButton();
		lButton2.setContentAreaFilled(false);
		lButton2.setBorderPainted(false);
		lButton2.setIcon(aQuitL);
		lButton2.addMouseListener(new MouseListener()
		{
			public void mousePressed(MouseEvent pEvent){}
			public void mouseReleased(MouseEvent pEvent){}
			public void mouseEntered(MouseEvent pEvent){lButton2.setIcon(aQuitH);}
			public void mouseExited(MouseEvent pEvent){lButton2.setIcon(aQuitL);}
			public void mouseClicked(MouseEvent pEvent)
			{
				lButton2.setIcon(aQuitH);
				// Quitting is handed to the pop-up, and this frame stays open behind it.
				new QuitGamePopUp(aView);
				lButton2.setIcon(aQuitL);
			}		
		});
		aBottomPanel.add(lButton);
		aBottomPanel.add(Box.createRigidArea(new Dimension(150,10))); //horizontal spacing between buttons
		aBottomPanel.add(lButton2);	
	}
}
