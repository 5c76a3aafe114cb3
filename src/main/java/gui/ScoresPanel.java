package gui;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame part of the CanaSta game GUI.
 * Produces panel displayed to show info on scores and card count.
 */
public class ScoresPanel extends JPanel
{
	private Icon aComputerIcon = new ImageIcon(ScoresPanel.class.getClassLoader().getResource("images/Computer.png"));
	private Icon aHumanIcon = new ImageIcon(ScoresPanel.class.getClassLoader().getResource("images/Boss.png"));
	private Icon aHandIcon = new ImageIcon(ScoresPanel.class.getClassLoader().getResource("images/Hand.png"));
	private Icon aDealerIcon = new ImageIcon(ScoresPanel.class.getClassLoader().getResource("images/icons/dealer.gif"));
	private JLabel aCompScore;
	private JLabel aCompHandCount;
	private JLabel aHumScore;
	private JLabel aHumHandCount;
	private JLabel aCdealer;
	private JLabel aHdealer;
	private GameView aView;

/**
 * Constructs a new ScoresPanel object.
 * 
 * @param pGv game view containing frame
 */
	public ScoresPanel(GameView pGv)
	{
		aView = pGv;
		setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel lPanel = new JPanel();
		lPanel.setLayout(new BoxLayout(lPanel, BoxLayout.X_AXIS));
		lPanel.setOpaque(false);
		JPanel lPanel2 = new JPanel();
		lPanel2.setLayout(new BoxLayout(lPanel2, BoxLayout.X_AXIS));
		lPanel2.setOpaque(false);
		// The dealer labels stay empty until updateDealer is first called.
		aCdealer = new JLabel();
		aHdealer = new JLabel();
		JLabel lCompLabel = new JLabel();
		lCompLabel.setIcon(aComputerIcon);
		aCompScore = new JLabel();
		JLabel lCompHand = new JLabel();
		lCompHand.setIcon(aHandIcon);
		aCompHandCount = new JLabel();
		JLabel lHumLabel = new JLabel();
		lHumLabel.setIcon(aHumanIcon);
		aHumScore = new JLabel();
		JLabel lHumHand = new JLabel();
		lHumHand.setIcon(aHandIcon);
		aHumHandCount = new JLabel();
		lPanel.add(aCdealer);
		lPanel.add(lCompLabel);
		lPanel.add(aCompScore);
		lPanel.add(Box.createRigidArea(new Dimension(30, 1)));	
		lPanel.add(lCompHand);
		lPanel.add(aCompHandCount);
		// Both rows are left aligned because a vertical BoxLayout lines children up by their
		// alignmentX. Mixed values would shift the rows against each other.
		lPanel.setAlignmentX(LEFT_ALIGNMENT);
		lPanel2.add(aHdealer);
		lPanel2.add(lHumLabel);
		lPanel2.add(aHumScore);
		lPanel2.add(Box.createRigidArea(new Dimension(30, 1)));
		lPanel2.add(lHumHand);
		lPanel2.add(aHumHandCount);	
		lPanel2.setAlignmentX(LEFT_ALIGNMENT);
		// The counts read 0 until the first call to update.
		aCompScore.setText("0");
		aCompHandCount.setText("0");
		aHumScore.setText("0");
		aHumHandCount.setText("0");
		add(lPanel);
		add(new JLabel(aView.getPlayerName(0)));
		//Put margins for human
		add(Box.createRigidArea(new Dimension(5, 150)));
		add(new JLabel(aView.getPlayerName(1)));
		add(lPanel2);		
	}

/**
 * Updates scores fields of the panel.
 * 
 * @param pScores current game scores
 * @param pHandCounts current card hand counts
 */
	public void update(int[] pScores, int[] pHandCounts) 
	{
		// Index 0 is the computer and index 1 the human. Both arrays need at least two entries, or
		// an ArrayIndexOutOfBoundsException is thrown.
		aCompScore.setText("" + pScores[0]);
		aCompHandCount.setText("" + pHandCounts[0]);
		aHumScore.setText("" + pScores[1]);
		aHumHandCount.setText("" + pHandCounts[1]);
	}

/**
 * Updates who the dealer of next hand will be.
 * 
 * @param pId 1 denotes human dealer, 0 denotes computer
 */
	public void updateDealer (int pId)
	{
		// Any id other than 0 is treated as the human. Afterwards exactly one of the two labels
		// holds the icon.
		if (pId == 0)
		{
			aHdealer.setIcon(null);	
			aCdealer.setIcon(aDealerIcon);
		}
		else
		{
			aHdealer.setIcon(aDealerIcon);
			aCdealer.setIcon(null);
		}	
	}
}
