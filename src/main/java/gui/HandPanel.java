package gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import util.Card;
import util.CardImages;

/**
 * Hand panel contains elements related to Hand actions in game.
 *
 */
public class HandPanel extends JPanel {
	private JButton[] aButtonArray;
	private JButton aSelected = null;
	/**
	 * One slot longer than the dealt hand. The last slot holds a drawn card, and its button is
	 * hidden while that slot is empty.
	 */
	private Card[] aHandCards;	
	private boolean aFacedUp;
	private boolean aPanelSetUp = false;


	/**
	 * Constructor for class HandPanel.
	 * @param pFacedUp whether cards should be faced up or not.
	 */
	protected HandPanel(boolean pFacedUp) {	
		setOpaque(false);
		aFacedUp = pFacedUp;
	}

	/**
	 * Sets up the panel to properly display all of its elements.
	 * @param pFacedUp whether cards should be up or not.
	 * @param pEnable whether player can select cards or not.
	 */
	private void buildPanel(boolean pFacedUp, boolean pEnable) {
		// Set first; later initialize() calls only refresh icons instead of rebuilding the
		// buttons.
		aPanelSetUp = true;
		int lIndex = 0;		
		// One row with a column per slot. For example, a 10-card hand gives 11 columns.
		GridLayout lHandLayout = new GridLayout(1, aHandCards.length, 0, 0);		
		setLayout(lHandLayout);

		// One button per card slot; the last slot holds a drawn card
		for(lIndex = 0; lIndex < aHandCards.length; lIndex++) {
			final JButton lButton = new JButton();
			lButton.setContentAreaFilled(false);
			lButton.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createRaisedBevelBorder(),
					new LineBorder(Color.black, 1)));
			lButton.setBorderPainted(false);
			lButton.setMargin(new Insets(0, 0, 0, 0));
			
			// The name stores the slot index, parsed back on click and in getSelectedCard. Buttons
			// never move; only icons and cards shift between them.
			lButton.setName("" + lIndex);
			aButtonArray[lIndex] = lButton;
			if (aFacedUp) {
				// The last slot has no card yet, so it is left without an icon.
				if (lIndex < aHandCards.length - 1) {
					lButton.setIcon(CardImages.getCard(aHandCards[lIndex]));
				}							
				// Only face-up, enabled panels react to the mouse.
				if (pEnable) {
					lButton.addMouseListener(new MouseListener() {
	
						public void mousePressed(MouseEvent pEvent) {
	
						}
	
						public void mouseReleased(MouseEvent pEvent) {
	
						}
	
						public void mouseEntered(MouseEvent pEvent) {
							JButton lEnteredButton = (JButton) pEvent.getSource();
							// Hover shows a red border only on unselected buttons, so a selected
							// button keeps its lowered border.
							if (aSelected != lEnteredButton) {
								lEnteredButton.setBorderPainted(true);
								Border lBorder1 = BorderFactory.createRaisedBevelBorder();
								Border lBorder2 = new LineBorder(Color.red, 1);
								lEnteredButton.setBorder(BorderFactory
										.createCompoundBorder(lBorder1, lBorder2));
							}
						}
	
						public void mouseExited(MouseEvent pEvent) {
							JButton lExitedButton = (JButton) pEvent.getSource();
							if (aSelected != lExitedButton) {
								lExitedButton.setBorderPainted(false);
							}
						}
	
						public void mouseClicked(MouseEvent pEvent) {
							JButton lClickedButton = (JButton) pEvent.getSource();
							// A second click on another button moves the selected card there,
							// shifting the cards in between. With 2 selected and 5 clicked, cards
							// 3..5 move to 2..4 and the selected card lands at 5.
							if (aSelected != lClickedButton && aSelected != null) {
								int lClickedIndex = Integer.parseInt(lClickedButton
										.getName());
								int lSelectedIndex = Integer.parseInt(aSelected.getName());								
								// The icon and index are read before deSelect() clears aSelected.
								Icon lSelectedImage = aSelected.getIcon();
								Card lSelectedCard;
								deSelect();								
								if (lClickedIndex > lSelectedIndex) {
									lSelectedCard = aHandCards[lSelectedIndex];
									for (int lIndex = lSelectedIndex; lIndex < lClickedIndex; lIndex++) {
										
										aButtonArray[lIndex]
												.setIcon(aButtonArray[lIndex + 1]
														.getIcon());
										aHandCards[lIndex] = aHandCards[lIndex + 1];
									}
									lClickedButton.setIcon(lSelectedImage);
									aHandCards[lClickedIndex] = lSelectedCard;
								} else {
									lSelectedCard = aHandCards[lSelectedIndex];
									for (int lIndex = lSelectedIndex; lIndex > lClickedIndex; lIndex--) {
										aButtonArray[lIndex]
												.setIcon(aButtonArray[lIndex - 1]
														.getIcon());
										aHandCards[lIndex] = aHandCards[lIndex - 1];
									}
									lClickedButton.setIcon(lSelectedImage);
									aHandCards[lClickedIndex] = lSelectedCard;
								}
							} else {
								if (aSelected == lClickedButton) {
									deSelect();
								} else {
									select(lClickedButton);
								}
							}
						}
	
					});
				}
			} else {
				lButton.setIcon(CardImages.getBack());
			}
			add(lButton);
		}
		// The drawn-card slot starts hidden.
		aButtonArray[aButtonArray.length - 1].setVisible(false);
	}

	/**
	 * Gets the card of the button that is selected on the panel.
	 * @return selected card.
	 */
	protected Card getSelectedCard() {
		if (aSelected == null) {
			return null;
		}
		int lIndex = Integer.parseInt(aSelected.getName());
		return aHandCards[lIndex];
	}

	/**
	 * Adds a card to the hand.
	 * @param pCard card to add to hand.
	 */
	protected void addCard(Card pCard) {
		// A card already in the hand is ignored. Otherwise it always goes into the last slot,
		// replacing what was there.
		deSelect();
		if (!handContains(pCard)) {
			aHandCards[aHandCards.length - 1] = pCard;
			ImageIcon lIcon = aFacedUp ? CardImages.getCard(pCard) : CardImages.getBack();
			aButtonArray[aButtonArray.length - 1].setVisible(true);
			aButtonArray[aButtonArray.length - 1].setIcon(lIcon);
		}
	}

	/**
	 * Removes a card from the hand panel.
	 * @param pCard card to remove from hand.
	 */
	protected void removeCard(Card pCard) {
		// Cards after the removed one shift left. For example, with 11 slots and removal at 3,
		// slots 4..10 move to 3..9, then slot 10 is cleared and hidden.
		deSelect();
		if (handContains(pCard)) {

			int lRemove = indexOfCard(pCard);

			for (int lIndex = lRemove; lIndex < aButtonArray.length - 1; lIndex++) {
				aHandCards[lIndex] = aHandCards[lIndex + 1];
				aButtonArray[lIndex].setIcon(aButtonArray[lIndex + 1].getIcon());
			}
			aHandCards[aHandCards.length - 1] = null;
			aButtonArray[aButtonArray.length - 1].setIcon(null);
			aButtonArray[aButtonArray.length - 1].setVisible(false);

			repaint();
		}
	}

	/**
	 * Initializes the panel with its cards.
	 * @param pCards cards in the player's hand.
	 */
	protected void initialize(Card[] pCards, boolean pInteractable) {
		// Sizes are fixed by the first call. Later calls must pass no more cards than the first,
		// and they leave the last slot untouched.
		if (!aPanelSetUp) {
			aHandCards = new Card[pCards.length + 1];
			aButtonArray =  new JButton[aHandCards.length];
		}
		for (int lIndex = 0; lIndex < pCards.length; lIndex++) {
			aHandCards[lIndex] = pCards[lIndex];
			// Face-down panels keep their card backs on refresh.
			if (aPanelSetUp && aFacedUp) {
			aButtonArray[lIndex].setIcon(CardImages.getCard(pCards[lIndex]));
			}
		}
		if (!aPanelSetUp) {			
			buildPanel(aFacedUp, pInteractable);
		}
	}

	/**
	 * Method to determine if hand contains the given card.
	 * @param pCard card whose presence is to be checked.
	 * @return true if card is in hand, false otherwise.
	 */
	private boolean handContains(Card pCard) {
		for (int lIndex = 0; lIndex < aHandCards.length; lIndex++) {
			if (aHandCards[lIndex] != null) {
				if (aHandCards[lIndex].equals(pCard)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Auxillary function. Gets the index of the given card.
	 * @param pCard card to find.
	 * @return index of card, -1 if not in hand.
	 */
	private int indexOfCard(Card pCard) {
		for (int lIndex = 0; lIndex < aHandCards.length; lIndex++) {
			// Entries are not null-checked. removeCard calls this only after handContains matched,
			// and the only slot this class empties is the last.
			if (aHandCards[lIndex].equals(pCard)) {
				return lIndex;
			}
		}
		return -1;
	}

	/**
	 * Auxillary function. Unselects all the buttons and their corresponding cards.
	 */
	private void deSelect() {		
		// Needs buildPanel to have filled aButtonArray. Before that, the loop throws.
		for(JButton lButton : aButtonArray) {
			lButton.setBorderPainted(false);			
		}
		aSelected = null;
		repaint();
	}

	/**
	 * Auxillary function. Selects the given button and its corresponding card.
	 * @param pSelected button to select.
	 */
	private void select(JButton pSelected) {
		aSelected = pSelected;
		pSelected.setBorderPainted(true);
		// A lowered bevel marks the selection, distinct from the raised bevel used for hover.
		Border lBorder1 = BorderFactory.createLoweredBevelBorder();
		Border lBorder2 = new LineBorder(Color.black, 1);
		pSelected.setBorder(BorderFactory.createCompoundBorder(lBorder1,lBorder2));
		repaint();
	}

}
