/*
 * Shows the stock pile and the discard pile as two borderless image buttons side by side; when
 * enabled, clicking either asks the view's human player to draw from the matching pile. The caller
 * refreshes both through update with the stock count and the top discard card.
 */
package gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import model.engine.GameEngine;

import util.Card;
import util.CardImages;

/**
 * Sets the two decks panels from where players take the cards and throw them.
 * </p>
 */
public class DecksPanel extends JPanel {

  private static final long serialVersionUID = 1L;
  private static final int PAD = 2;
  private static final double WEIGHT1 = 10;
  private static final double WEIGHT2 = 1000;

  private final JButton aDeck;
  private JButton aDiscardPile;
  private GameView aView;

  public DecksPanel(GameView pGV, boolean pEnable) {
    setOpaque(false);
    aView = pGV;
    setLayout(new GridBagLayout());
    GridBagConstraints lConstraint = new GridBagConstraints();

    aDeck = new JButton(CardImages.getBack());
    aDeck.setContentAreaFilled(false);
    aDeck.setBorderPainted(false);
    // With pEnable false no listener is attached to either button, so the panel only displays the
    // piles.
    if (pEnable) {
      aDeck.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent pEvent) {
          aView.getHumanPlayer().draw(GameEngine.PileOption.STOCKPILE);
        }
      });
    }

    // The stock button sits in column 0 at the line start; its weightx of 10 against the discard
    // pile's 1000 hands about 1000/1010 of any extra width to column 1.
    lConstraint.anchor = GridBagConstraints.LINE_START;
    lConstraint.insets = new Insets(PAD, PAD, PAD, PAD);
    lConstraint.weightx = WEIGHT1;
    lConstraint.gridx = 0;
    lConstraint.gridy = 0;
    add(aDeck, lConstraint);
    aDeck.setMargin(new Insets(0, 0, 0, 0));

    aDiscardPile = new JButton();
    aDiscardPile.setContentAreaFilled(false);
    aDiscardPile.setBorderPainted(false);
    if (pEnable) {
      aDiscardPile.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent pEvent) {
          aView.getHumanPlayer().draw(GameEngine.PileOption.DISCARDPILE);
        }
      });
    }

    // The same constraints object is reused, so the insets, weight, column and anchor are all set
    // again for the discard cell.
    lConstraint.insets = new Insets(PAD, PAD, PAD, PAD);
    lConstraint.weightx = WEIGHT2;
    lConstraint.gridx = 1;
    lConstraint.gridy = 0;
    lConstraint.anchor = GridBagConstraints.CENTER;
    add(aDiscardPile, lConstraint);
    aDiscardPile.setMargin(new Insets(0, 0, 0, 0));
  }

  /**
   * Updates the panel with the new state of the discard pile and the deck.
   */
  public void update(int pCardsLeft, Card pCard) {
    // The count is shown as button text next to the card back; a null card hides the discard
    // button rather than leaving an old image.
    aDeck.setText("" + pCardsLeft);
    if (pCard != null) {
      aDiscardPile.setIcon(CardImages.getCard(pCard));
      aDiscardPile.setVisible(true);
    }
    else {
      aDiscardPile.setVisible(false);
    }
  }
}
