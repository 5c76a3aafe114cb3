package gui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;

import model.engine.GameDriver;

/**
 * <p>
 * Represent the pop-up that informs players about a draw situation and asks
 * them for their choices.
 * </p>
 */
public class DrawGamePopUp extends PopUp {

  private static final int XSPACE = 1;
  private static final int XSPACE2 = 150;
  private static final int YSPACE = 10;

  /**
   * Construct the Draw pop up frame.
   * 
   * @param pGV
   *          the given game view used to update graphics
   */
  public DrawGamePopUp(GameView pGV) {
    // aMessagePanel, aButtonPanel and the yes icons used below come from PopUp.
    super(pGV);

    this.setTitle("Draw ");
    // Adds the messages to the GUI.
    JLabel lLabel1 = new JLabel("Game is cancelled.");
    JLabel lLabel2 = new JLabel("No scores attributed.");
    JLabel lLabel3 = new JLabel("Do you want to continue? ");

    // Adds the buttons to the GUI.
    JButton lButton1 = createButton();
    // The first button continues with a new game. The second quits through the inherited handler.
    proceed(lButton1);
    JButton lButton2 = createButton();
    quit(lButton2);

    aMessagePanel.add(lLabel1); // Text to be displayed in the pop-up frame
    aMessagePanel.add(lLabel2);
    aMessagePanel.add(Box.createRigidArea(new Dimension(XSPACE, YSPACE)));
    aMessagePanel.add(lLabel3);

    aButtonPanel.add(lButton1);
    aButtonPanel.add(Box.createRigidArea(new Dimension(XSPACE2, YSPACE)));
    aButtonPanel.add(lButton2);
  }

  /**
   * Installs the "yes" behaviour on pButton. Its icon swaps on hover, and a click starts a new
   * game.
   */
  protected void proceed(JButton pButton) {
    JButton lButton = pButton;
    lButton.setIcon(aYesL);
    lButton.addMouseListener(new MouseListener() {
      @Override
      public void mousePressed(MouseEvent pEvent) {
      }

      @Override
      public void mouseReleased(MouseEvent pEvent) {
      }

      @Override
      public void mouseEntered(MouseEvent pEvent) {
        lButton.setIcon(aYesH);
      }

      @Override
      public void mouseExited(MouseEvent pEvent) {
        lButton.setIcon(aYesL);
      }

      @Override
      public void mouseClicked(MouseEvent pEvent) {
        lButton.setIcon(aYesH);
        // The cancelled game attributes no scores, so a new game starts directly. The pop-up is
        // disposed afterwards.
        GameDriver.newGame();
        dispose();
      }
    });
  }
}
