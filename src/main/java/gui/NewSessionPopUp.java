/*
 * A confirmation pop-up for starting a new session. The No button made by cancel closes only this
 * window. The New Game button asks the GameView to show a new game and then disposes the pop-up.
 * The constants size the blank spacers around the message and between the two buttons.
 */
package gui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;

import model.engine.GameEngine;

@SuppressWarnings("serial")
public class NewSessionPopUp extends PopUp {

	/**
	 * Spacer sizes in pixels: a 1×30 gap above the message and a 150×10 gap between the buttons.
	 */
	private static final int XSPACE = 1;
	private static final int XSPACE2 = 150;
	private static final int YSPACE = 30;
	private static final int YSPACE2 = 10;

	public NewSessionPopUp(GameView pGV) {
		super(pGV);

		setTitle("New Session");

		JLabel lLabel = new JLabel(
				"ARE YOU SURE you want to START A NEW SESSION?");
		JLabel lLabel2 = new JLabel("This will ERASE all the scores ...");

		JButton lButton = createButton();
		// cancel also switches the title-bar close to dispose, so closing this pop-up does not
		// exit the application.
		cancel(lButton);

		JButton lButton2 = createButton();
		// newSession only attaches the listener, so the resting icon is set here.
		lButton2.setIcon(aNewGameL);
		newSession(lButton2);

		aMessagePanel.add(Box.createRigidArea(new Dimension(XSPACE, YSPACE)));
		aMessagePanel.add(lLabel);
		aMessagePanel.add(lLabel2);
		
		aButtonPanel.add(lButton);
		aButtonPanel.add(Box.createRigidArea(new Dimension(XSPACE2, YSPACE2)));
		aButtonPanel.add(lButton2);

	}

	private void newSession(JButton pButton) {
		final JButton lButton = pButton;

		lButton.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lButton.setIcon(aNewGameH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				lButton.setIcon(aNewGameL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				lButton.setIcon(aNewGameH);
				// The view's showGame gets GameOption.CH and the player name at index 1.
				aView.showGame(GameEngine.GameOption.CH, aView.getPlayerName(1));
				dispose();
			}

		});
	}
}
