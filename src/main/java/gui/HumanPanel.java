/*
 * The human player's own panel: it shows the hand as a selectable HandPanel above a row of three
 * icon buttons for discard, knock and pass. Discard and knock send the card currently selected in
 * the hand to the GameView's human player, and pass sends no card. The buttons act on mouse
 * clicks, and each swaps between a low and a high icon while the pointer is over it. update keeps
 * the hand in step with hand-change messages, and board updates show the pass button only during
 * SPECIALROUND.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import messages.BoardUpdateMessage;
import messages.HandChangeMessage;
import messages.Message;

import model.engine.GameEngine;

@SuppressWarnings("serial")
public class HumanPanel extends PlayerPanel {

	private JPanel aActions;
	private GameView aView;
	private final JButton aPass = new JButton();

	/**
	 * Human player uses this panel to see and manage their own cards.
	 * 
	 */
	public HumanPanel(GameView pView) {

		aView = pView;

		// The vertical box stacks children in the order they are added at the end of the
		// constructor, so the hand sits above the action row.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		setOpaque(false);

		// Set before any cards arrive, because the inherited initialize passes this flag on to the
		// hand panel.
		aInteractable = true;

		aHandPanel = new HandPanel(true);

		aActions = new JPanel();
		aActions.setOpaque(false);
		aActions.setLayout(new FlowLayout());

		// The L icon is the resting look and the H icon is shown while the pointer is over the
		// button.
		final Icon lDiscardL = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/discardL.png"));
		final Icon lDiscardH = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/discardH.png"));

		// With the content area and border turned off, only the icon image is visible.
		final JButton lDiscard = new JButton();
		lDiscard.setContentAreaFilled(false);
		lDiscard.setBorderPainted(false);
		lDiscard.setIcon(lDiscardL);

		lDiscard.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lDiscard.setIcon(lDiscardH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				lDiscard.setIcon(lDiscardL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				// The selection is read at click time and passed on as is; the player object
				// decides what to do when no card is selected.
				aView.getHumanPlayer().discard(aHandPanel.getSelectedCard());
			}
		});

		final JButton lKnock = new JButton();

		final Icon lKnockL = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/knockL.png"));
		final Icon lKnockH = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/knockH.png"));

		lKnock.setContentAreaFilled(false);
		lKnock.setBorderPainted(false);
		lKnock.setIcon(lKnockL);

		lKnock.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lKnock.setIcon(lKnockH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				lKnock.setIcon(lKnockL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				aView.getHumanPlayer().knock(aHandPanel.getSelectedCard());
			}

		});

		final Icon lPassL = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/passL.png"));
		final Icon lPassH = new ImageIcon(
				HumanPanel.class.getClassLoader().getResource(
						"images/icons/passH.png"));

		aPass.setContentAreaFilled(false);
		aPass.setBorderPainted(false);
		aPass.setIcon(lPassL);

		aPass.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				aPass.setIcon(lPassH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				aPass.setIcon(lPassL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				aView.getHumanPlayer().pass();
			}

		});

		aActions.add(lDiscard);
		aActions.add(lKnock);
		// aPass is a field, unlike the other two buttons, because update must toggle its
		// visibility later.
		aActions.add(aPass);

		add(aHandPanel);
		add(aActions);

	}

	@Override
	protected void update(Message pMessage) {

		if (pMessage instanceof HandChangeMessage) {

			HandChangeMessage lMessage = (HandChangeMessage) pMessage;

			HandChangeMessage.Change lChange = lMessage.getChange();

			// A CARDADDED change returns at once. A CARDREMOVED change falls through to the board
			// check below, which does nothing for a hand-change message.
			if (lChange.equals(HandChangeMessage.Change.CARDADDED)) {
				aHandPanel.addCard(lMessage.getCard());
				return;
			}

			if (lChange.equals(HandChangeMessage.Change.CARDREMOVED)) {
				aHandPanel.removeCard(lMessage.getCard());
			}
		}

		if (pMessage instanceof BoardUpdateMessage) {

			BoardUpdateMessage lMessage = (BoardUpdateMessage) pMessage;

			GameEngine.GameState lState = lMessage.getGameState();

			// Pass is shown only in SPECIALROUND, and any other state hides it. Until the first
			// board update arrives it keeps JButton's default of visible.
			if (lState == GameEngine.GameState.SPECIALROUND) {
				aPass.setVisible(true);
			} else {
				aPass.setVisible(false);
			}
		}
	}
}
