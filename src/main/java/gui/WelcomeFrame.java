/*
 * Shows a small welcome window where the user types a name, prefilled as "Dave", and picks a game
 * mode with one of two icon buttons. Each button reads the text area, disposes this frame, then
 * passes the name and a GameEngine.GameOption to the GameView's showGame: the demo button passes
 * CC and the play button passes CH. Hovering swaps a button between its low and highlighted icon,
 * and closing the window exits the application.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

import model.engine.GameEngine;

/**
 * Frame part of the CanaSta game GUI.
 * WelcomeFrame displays a welcome window to welcome users and allow them to select game options.
 */
public class WelcomeFrame extends BackgroundImage
{
	private static final int HEIGHT = 150;
	private static final int WIDTH = 250;
	/**
	 * HEIGHTT and WIDTHT size only the name box (150 by 25), apart from HEIGHT and WIDTH, which
	 * size the whole frame.
	 */
	private static final int HEIGHTT = 25;
	private static final int WIDTHT = 150;
	private static final int FONTSIZE = 12;
	private static final int COLORINT = 12;
	/**
	 * Kept as a field so the click handlers read the name as it stands at click time, not at
	 * construction.
	 */
	private JTextArea aText;

/**
 * Constructs a new WelcomeFrame.
 * 
 * @param pView the game view containing the frame
 */	
	public WelcomeFrame(GameView pView)
	{
		// Copied into a final local so the anonymous listeners below can use it.
		final GameView lView = pView;
		setTitle("Welcome");	
		setSize(WIDTH, HEIGHT);
		// Passing null centres the frame on the screen.
		setLocationRelativeTo(null);
    	JPanel lMainPanel = new JPanel();
		lMainPanel.setOpaque(false);
     	lMainPanel.setLayout(new BoxLayout(lMainPanel,BoxLayout.Y_AXIS));
    	JLabel lLabel = new JLabel("Enter your Name");
		lLabel.setAlignmentX(CENTER_ALIGNMENT);
    	lMainPanel.add(lLabel);
		JPanel lTextPanel = new JPanel();
		lTextPanel.setOpaque(false);
		JScrollPane lScrollPane = new JScrollPane();
		aText = new JTextArea();
		aText.setText("Dave");
		aText.setEditable(true);
		aText.setFont(new Font("Arial", Font.BOLD, FONTSIZE));
		aText.setForeground(new Color(COLORINT, 0, 0));
		aText.setSize(new Dimension(WIDTHT, HEIGHTT));
		lScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		lScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		lScrollPane.setViewportBorder(new LineBorder(Color.ORANGE));
		// The text panel's default FlowLayout sizes children by preferred size, so this line fixes
		// the visible box size.
		lScrollPane.setPreferredSize(new Dimension(WIDTHT, HEIGHTT));
		lScrollPane.getViewport().add(aText);
		lTextPanel.add(lScrollPane);
		//create bottom panel for buttons
		JPanel lPage = new JPanel();
		lPage.setOpaque(false);
     	lPage.setLayout(new BoxLayout(lPage,BoxLayout.X_AXIS));
		final JButton lDemo = createButton();
		Icon lIcon1L = new ImageIcon(WelcomeFrame.class.getClassLoader().getResource("images/icons/DemoD.png"));
		Icon lIcon1H = new ImageIcon(WelcomeFrame.class.getClassLoader().getResource("images/icons/DemoH.png"));
		lDemo.setIcon(lIcon1L);
		// Entering shows the highlighted icon and exiting restores the low one, so the icon tracks
		// hover state.
		lDemo.addMouseListener(new MouseListener()
		{
			public void mousePressed(MouseEvent pEvent){}
			public void mouseReleased(MouseEvent pEvent){}
			public void mouseEntered(MouseEvent pEvent){lDemo.setIcon(lIcon1H);}
			public void mouseExited(MouseEvent pEvent){lDemo.setIcon(lIcon1L);}
			public void mouseClicked(MouseEvent pEvent)
			{
				lDemo.setIcon(lIcon1H);	
				// The text is passed as typed, without trimming, so an empty or blank name reaches
				// showGame unchanged.
				String lName = aText.getText();
				WelcomeFrame.this.dispose();
				// CC starts the demo mode.
				lView.showGame(GameEngine.GameOption.CC, lName);
				lDemo.setIcon(lIcon1L);
			}    
		});
		final JButton lStart = createButton();
		Icon lIcon2L = new ImageIcon(WelcomeFrame.class.getClassLoader().getResource("images/icons/playL.png"));
		Icon lIcon2H = new ImageIcon(WelcomeFrame.class.getClassLoader().getResource("images/icons/PlayH.png"));
		lStart.setIcon(lIcon2L);
		lStart.addMouseListener(new MouseListener()
		{
			public void mousePressed(MouseEvent pEvent){}
			public void mouseReleased(MouseEvent pEvent){}
			public void mouseEntered(MouseEvent pEvent){lStart.setIcon(lIcon2H);}
			public void mouseExited(MouseEvent pEvent){lStart.setIcon(lIcon2L);}
			public void mouseClicked(MouseEvent pEvent)
			{
				lStart.setIcon(lIcon2H);	
				String lName = aText.getText();
				WelcomeFrame.this.dispose();
				// CH starts the playable game.
				lView.showGame(GameEngine.GameOption.CH, lName);
				lStart.setIcon(lIcon2L);
			}
		});
		lPage.add(lDemo);
		lPage.add(lStart);
		lMainPanel.add(lTextPanel);
		lMainPanel.add(lPage);
		// Everything is added before setVisible, so the frame appears complete.
		getPanel().add(lMainPanel);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setVisible(true);
	}

/**
 * Creates a button with a background that is not painted and without a border.
 * 
 * @return the button created
 */
	private JButton createButton()
	{
		// Only the icon is meant to show, so the button's fill and border are turned off.
		final JButton lButton = new JButton();
		lButton.setContentAreaFilled(false);
		lButton.setBorderPainted(false);
		return lButton;
	}
}
