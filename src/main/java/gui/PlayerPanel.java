/*
 * Base for panels that show a player's hand: subclasses create aHandPanel and set aInteractable
 * before initialize is called.
 */
package gui;

import javax.swing.JPanel;

import messages.Message;

import util.Card;

@SuppressWarnings("serial")
public abstract class PlayerPanel extends JPanel {

	protected HandPanel aHandPanel;
	protected boolean aInteractable;

	protected void update(Message pMessage) {
	}

	protected void initialize(Card[] pCards) {
		aHandPanel.initialize(pCards, aInteractable);
	}
}
