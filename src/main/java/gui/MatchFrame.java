/*
 * A window for the moment after a player knocks. It lists the knocker's matched sets as clickable
 * rows and shows the user's hand below them, so the user can move unmatched cards onto those sets
 * and then press Done. The constructor only shows an empty, fixed-size frame. Each update call
 * rebuilds the whole content. The set rows call back into getSelected, so the hand panel built by
 * update must exist before any set is clicked.
 */
package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import util.Card;
import util.ICardSet;

@SuppressWarnings("serial")
public class MatchFrame extends BackgroundImage {
	private static final int WIDTH = 1000;
	private static final int HEIGHT = 600;

	protected HandPanel aHandPanel;

	private JPanel aPanel;
	private Set<ICardSet> aSets;

	private GameView aGV;
	private final Icon aDoneH = new ImageIcon(MatchFrame.class
			.getClassLoader().getResource("images/icons/doneH.png"));
	private final Icon aDoneL = new ImageIcon(MatchFrame.class
			.getClassLoader().getResource("images/icons/doneL.png"));

	public MatchFrame(GameView pGV) {

		aGV = pGV;

		setResizable(false);

		aPanel = new JPanel();
		aPanel.setOpaque(false);
		aPanel.setLayout(new BoxLayout(aPanel, BoxLayout.Y_AXIS));
		aPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		setSize(WIDTH, HEIGHT);
		setTitle("Game Knocked");

		getPanel().add(aPanel);

		// Closing this window from the title bar exits the application.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setVisible(true);

	}

	/**
	 * Shows the knocking player's matched sets and the user's hand
	 */
	public void update(Set<ICardSet> pSets, Card[] pCards, String pName) {

		Border lBorder1 = BorderFactory.createRaisedBevelBorder();
		Border lBorder2 = new LineBorder(Color.red, 1);

		// Clearing first means a repeated call replaces the previous knock's labels, sets, hand
		// and Done button instead of stacking them.
		aPanel.removeAll();

		aSets = pSets;

		String lString = pName + " Has Knocked";
		JLabel lLabel = new JLabel(lString);
		lLabel.setFont(new Font("Courier New", Font.BOLD, 18));

		aPanel.add(Box.createRigidArea(new Dimension(10, 10)));
		aPanel.add(lLabel);

		for (ICardSet lSet : aSets) {
			// Passing this frame lets each set row ask getSelected which hand card to add when one
			// of its cards is clicked.
			MatchSetPanel lMSPanel = new MatchSetPanel(aGV, this, lSet);
			lMSPanel.setBorder(BorderFactory.createCompoundBorder(lBorder1,
					lBorder2));
			aPanel.add(lMSPanel);
		}

		// A new hand panel replaces the old one on every call, and getSelected always reads from
		// the latest one.
		aHandPanel = new HandPanel(true);
		aHandPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		aHandPanel.initialize(pCards, true);
		aPanel.add(Box.createRigidArea(new Dimension(10, 20)));
		aPanel.add(aHandPanel);
		JLabel lLabel2 = new JLabel(
				"Move your Unmatched Cards to the Oponent's Matched sets.");
		lLabel2.setFont(new Font("Courier New", Font.BOLD, 14));
		JLabel lLabel3 = new JLabel(
				"Click Done when no more cards can be moved.");
		lLabel3.setFont(new Font("Courier New", Font.BOLD, 14));

		aPanel.add(lLabel2);
		aPanel.add(lLabel3);

		final JButton lButton = new JButton();
		lButton.setIcon(aDoneL);
		lButton.setContentAreaFilled(false);
		lButton.setBorderPainted(false);

		lButton.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lButton.setIcon(aDoneH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				lButton.setIcon(aDoneL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				// Tells the player the move is done, hides the frame, and resets the icon to low
				// so the button starts unhighlighted if the frame is shown again.
				lButton.setIcon(aDoneH);
				aGV.getHumanPlayer().done();
				MatchFrame.this.setVisible(false);
				lButton.setIcon(aDoneL);
			}

		});

		aPanel.add(lButton);

		// The panel must be laid out again after removeAll and the adds, or the new components may
		// not appear until the next layout.
		aPanel.revalidate();

	}

	/**
	 * Valid only after update has created aHandPanel.
	 */
	protected Card getSelected() {
		return aHandPanel.getSelectedCard();
	}
}
