/*
 * One horizontal row of card buttons for a single matched set, each showing its card's image. When
 * the row is built with a MatchFrame, clicking any card asks the human player to add the frame's
 * selected hand card to this set. With a null frame the row is display only.
 */
package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import util.Card;
import util.CardImages;
import util.ICardSet;

@SuppressWarnings("serial")
public class MatchSetPanel extends JPanel {

	private ICardSet aSet;
	private GameView aGV;
	private MatchFrame aMFrame;

	public MatchSetPanel(GameView pGV, MatchFrame pFrame, ICardSet pSet) {

		aSet = pSet;
		aGV = pGV;
		aMFrame = pFrame;

		setOpaque(false);
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setAlignmentX(Component.LEFT_ALIGNMENT);

		createMatchPanel(aSet);
	}

	private void createMatchPanel(ICardSet pSet) {

		// A final local lets the anonymous listener below capture the set.
		final ICardSet lSet = pSet;

		for (Card lCard : lSet) {

			JButton lButton = new JButton();
			lButton.setContentAreaFilled(false);
			Border lBorder1 = BorderFactory.createRaisedBevelBorder();
			Border lBorder2 = new LineBorder(Color.black, 1);
			lButton.setBorder(BorderFactory.createCompoundBorder(lBorder1,
					lBorder2));
			lButton.setBorderPainted(false);
			lButton.setMargin(new Insets(0, 0, 0, 0));
			lButton.setIcon(CardImages.getCard(lCard));

			// No listener is attached without a frame, so the cards cannot be clicked.
			if (aMFrame != null) {
				lButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent pEvent) {
						// The selected card is read when the click happens, not when the button is
						// built, so it follows the user's latest choice in the hand.
						aGV.getHumanPlayer().addToMatchedSet(lSet,
								aMFrame.getSelected());
					}

				});
			}

			add(lButton);
		}
	}
}
