/*
 * A confirmation pop-up for quitting. Its No button closes only this window, and its Quit button
 * calls the view's endGame. The spacing matches the new-session pop-up except for a 40-pixel gap
 * above the message.
 */
package gui;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class QuitGamePopUp extends PopUp {

	private static final int XSPACE = 1;
	private static final int XSPACE2 = 150;
	private static final int YSPACE = 40;
	private static final int YSPACE2 = 10;

	public QuitGamePopUp(GameView pGV) {
		super(pGV);

		setTitle("Giving up?");

		JLabel lLabel = new JLabel("ARE YOU SURE you want to quit the Game?");

		JButton lButton = createButton();
		cancel(lButton);

		JButton lButton2 = createButton();
		quit(lButton2);
		
		aMessagePanel.add(Box.createRigidArea(new Dimension(XSPACE, YSPACE)));
		aMessagePanel.add(lLabel);

		aButtonPanel.add(lButton);
		aButtonPanel.add(Box.createRigidArea(new Dimension(XSPACE2, YSPACE2)));
		aButtonPanel.add(lButton2);

	}
}
