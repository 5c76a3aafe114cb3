package gui;

import javax.swing.BoxLayout;

import messages.HandChangeMessage;
import messages.Message;

/**
 * <p>
 * Represents the panel that displays the hand of the opponent computer
 * player.
 * </p>
 */
public class ComputerPanel extends PlayerPanel {

  /**
   * Determines if the computer has faced-up cards.
   */
  private boolean aFacedUp;

  /**
   * @param pFacedUp
   *          whether the cards displayed are faced up or not.
   */
  public ComputerPanel(GameView pView, boolean pFacedUp) {
    aFacedUp = pFacedUp;
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);
    aHandPanel = new HandPanel(pFacedUp);
    // The computer's hand is never clickable by the human player.
    aInteractable = false;
    add(aHandPanel);
  }

  
  @Override
  public void update(Message pMessage) {
    // A face-down hand shows no changes, so every message is ignored.
    if (!aFacedUp) {
      return;
    }
    if (pMessage instanceof HandChangeMessage) {
      HandChangeMessage lMessage = (HandChangeMessage) pMessage;
      HandChangeMessage.Change lChange = lMessage.getChange();
      if (lChange.equals(HandChangeMessage.Change.CARDADDED)) {
        aHandPanel.addCard(lMessage.getCard());
      }
      else {
        // Changes other than adding or removing a card leave the panel as it is.
        if (lChange.equals(HandChangeMessage.Change.CARDREMOVED)) {
          aHandPanel.removeCard(lMessage.getCard());
        }
      }
    }
  }

}
