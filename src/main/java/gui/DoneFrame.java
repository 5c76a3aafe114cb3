/*
 * Shows a round's results in a fixed-size frame over the background image. The constructor shows
 * an empty frame; update then reads an end-game message and appends who knocked or went gin, each
 * player's score, matched sets and unmatched cards, the deal's winner, and yes/no image buttons.
 * Yes disposes the frame and starts a new game through GameDriver; no hides and disposes it and
 * ends the game through the view. Each update call adds to the same panel.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import messages.EndGameMessage;
import messages.Message;

import model.engine.GameDriver;

import util.ICardSet;

/**
 * Represents the frame that informs the players about the matches.
 * </p>
 */
public class DoneFrame extends BackgroundImage {

  /**
   * Frame size in pixels; the frame is also made non-resizable, so all result rows must fit within
   * 1024 by 768.
   */
  private static final int WIDTH = 1024;
  private static final int HEIGHT = 768;

  private GameView aGV;
  private JPanel aMainPanel;
  /**
   * Values from the last update: the suffix 1 fields come from index 0 of each message list and
   * the suffix 2 fields from index 1, matching getPlayerName(0) and getPlayerName(1).
   */
  private Set<ICardSet> aSets1;
  private Set<ICardSet> aSets2;
  private ICardSet aUSets1;
  private ICardSet aUSets2;
  private int aScore1;
  private int aScore2;
  private int aScores[];
  private int aWinnerId;
  private int aKnockerId;

  /**
   * The H icons are shown while the pointer is over a button and the L icons otherwise.
   */
  private final Icon aYesH = new ImageIcon(DoneFrame.class.getClassLoader()
          .getResource("images/icons/yesH.png"));
  private final Icon aYesL = new ImageIcon(DoneFrame.class.getClassLoader()
          .getResource("images/icons/yesL.png"));
  private final Icon aNoH = new ImageIcon(DoneFrame.class.getClassLoader()
          .getResource("images/icons/noH.png"));
  private final Icon aNoL = new ImageIcon(DoneFrame.class.getClassLoader()
          .getResource("images/icons/noL.png"));

  /**
   * Construct the frame that informs the players of the results of the round.
   */
  public DoneFrame(GameView pGV) {
    aGV = pGV;
    this.setResizable(false);
    this.setTitle("Results");
    // This panel is a field of this class, separate from the one returned by getPanel; adding it
    // there places the results over the painted image.
    aMainPanel = new JPanel();
    aMainPanel.setOpaque(false);
    aMainPanel.setLayout(new BoxLayout(aMainPanel, BoxLayout.Y_AXIS));
    aMainPanel.setAlignmentX(LEFT_ALIGNMENT);
    this.getPanel().add(aMainPanel);
    this.setSize(WIDTH, HEIGHT);
    // Closing this window exits the whole application, not just the results frame.
    this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    this.setVisible(true);
  }

  /**
   * Updates the frame with the privileged informations about the end game
   * message of the engine.
   * 
   * @param pMessage
   *          the end game message that contains the state of the game.
   */
  public void update(Message pMessage) {
    // Any message that is not an EndGameMessage throws a ClassCastException here.
    EndGameMessage lMessage = ((EndGameMessage) pMessage);
    Border lBorder1 = BorderFactory.createRaisedBevelBorder();
    aSets1 = lMessage.getMatchedSets().get(0);
    aSets2 = lMessage.getMatchedSets().get(1);
    aUSets1 = lMessage.getUnMatchedCards().get(0);
    aUSets2 = lMessage.getUnMatchedCards().get(1);
    aScores = lMessage.getScores();
    aWinnerId = lMessage.getWinner();
    aKnockerId = lMessage.getKnocker();
    JLabel lLabelK;
    // Both wordings name the knocker; isGin only picks between them.
    if (lMessage.isGin()) {
      lLabelK = new JLabel(aGV.getPlayerName(aKnockerId) + " went Gin.");
    }
    else {
      lLabelK = new JLabel(aGV.getPlayerName(aKnockerId)
              + " knocked the game.");
    }
    lLabelK.setFont(new Font("Courier New", Font.BOLD, 20));
    lLabelK.setAlignmentX(LEFT_ALIGNMENT);
    lLabelK.setForeground(Color.BLACK);
    aMainPanel.add(Box.createRigidArea(new Dimension(20, 20)));
    aMainPanel.add(lLabelK);
    aMainPanel.add(Box.createRigidArea(new Dimension(20, 20)));

    // Player 1
    aScore1 = aScores[0];
    String lScore1 = aGV.getPlayerName(0) + ": " + aScore1 + " points.";
    JLabel lLabel1 = new JLabel(lScore1);
    lLabel1.setFont(new Font("Courier New", Font.BOLD, 12));
    lLabel1.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(lLabel1);
    JPanel lPanelTop = new JPanel();
    lPanelTop.setLayout(new BoxLayout(lPanelTop, BoxLayout.X_AXIS));
    JPanel lPanelTop2 = new JPanel();
    lPanelTop2.setLayout(new BoxLayout(lPanelTop2, BoxLayout.Y_AXIS));
    // Sets of more than 3 cards go into a vertical panel below, the rest into a horizontal row;
    // for sets of 3, 4 and 3 cards the row gets the two 3-card sets and the 4-card set sits
    // beneath.
    for (ICardSet lSet : aSets1) {
      MatchSetPanel lPanel1 = new MatchSetPanel(aGV, null, lSet);
      lPanel1.setBorder(lBorder1);
      if (lSet.size() > 3) {
        lPanelTop2.add(lPanel1);
      }
      else {
        lPanelTop.add(lPanel1);
      }
    }
    // The unmatched cards always close the row, without the bevel border the matched sets get.
    lPanelTop.add(new MatchSetPanel(aGV, null, aUSets1));
    // Adds the sets and unmatched cards to the GUI.
    lPanelTop.setOpaque(false);
    lPanelTop.setAlignmentX(LEFT_ALIGNMENT);
    lPanelTop2.setOpaque(false);
    lPanelTop2.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(lPanelTop);
    aMainPanel.add(lPanelTop2);
    aMainPanel.add(Box.createRigidArea(new Dimension(20, 5)));

    // Player 2
    aScore2 = aScores[1];
    aMainPanel.add(Box.createRigidArea(new Dimension(10, 10)));
    String lScore2 = aGV.getPlayerName(1) + ": " + aScore2 + " points.";
    JLabel lLabel2 = new JLabel(lScore2);
    lLabel2.setFont(new Font("Courier New", Font.BOLD, 14));
    lLabel2.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(lLabel2);
    JPanel lPanelBottom = new JPanel();
    JPanel lPanelBottom2 = new JPanel();
    lPanelBottom.setLayout(new BoxLayout(lPanelBottom, BoxLayout.X_AXIS));
    lPanelBottom2.setLayout(new BoxLayout(lPanelBottom2, BoxLayout.Y_AXIS));
    // Player 2 uses the same split: long sets below, short sets and unmatched cards in one row.
    for (ICardSet lSet : aSets2) {
      MatchSetPanel lPanel2 = new MatchSetPanel(aGV, null, lSet);
      lPanel2.setBorder(lBorder1);
      if (lSet.size() > 3) {
        lPanelBottom2.add(lPanel2);
      }
      else {
        lPanelBottom.add(lPanel2);
      }
    }
    lPanelBottom.add(new MatchSetPanel(aGV, null, aUSets2));
    lPanelBottom.setOpaque(false);
    lPanelBottom.setAlignmentX(LEFT_ALIGNMENT);
    lPanelBottom2.setOpaque(false);
    lPanelBottom2.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(Box.createRigidArea(new Dimension(10, 10)));
    aMainPanel.add(lPanelBottom);
    aMainPanel.add(lPanelBottom2);
    aMainPanel.add(Box.createRigidArea(new Dimension(10, 10)));

    // Announces who won the deal.
    JLabel lLabel = new JLabel(aGV.getPlayerName(aWinnerId)
            + " won this deal.");
    lLabel.setFont(new Font("Courier New", Font.BOLD, 16));
    lLabel.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(lLabel);

    aMainPanel.add(Box.createRigidArea(new Dimension(1, 5)));

    JLabel lLabelQ = new JLabel("Do you want to continue? "); // if ready to
                                                             // continue
    lLabelQ.setAlignmentX(LEFT_ALIGNMENT);
    lLabelQ.setFont(new Font("Courier New", Font.BOLD, 16));
    aMainPanel.add(lLabelQ);
    // Adds the buttons to choose continuing or stopping the game.
    JButton lButton = new JButton();
    lButton.setContentAreaFilled(false);
    lButton.setBorderPainted(false);
    lButton.setIcon(aYesL);
    continueListener(lButton);

    JButton lButton2 = new JButton();
    lButton2.setContentAreaFilled(false);
    lButton2.setBorderPainted(false);
    lButton2.setIcon(aNoL);
    cancel(lButton2);

    JPanel lPanel = new JPanel();
    lPanel.setOpaque(false);
    lPanel.setLayout(new BoxLayout(lPanel, BoxLayout.X_AXIS));
    lPanel.add(lButton);
    lPanel.add(Box.createRigidArea(new Dimension(100, 5)));
    lPanel.add(lButton2);
    lPanel.setAlignmentX(LEFT_ALIGNMENT);
    aMainPanel.add(lPanel);
    // The components are added after the frame is already visible, so revalidate is needed to lay
    // them out.
    aMainPanel.revalidate();
  }

  /**
   * Adds listener to the required button.
   * 
   * @param pButton
   *          the button that the listened added to it.
   */
  private void cancel(JButton pButton) {
    final JButton lButton = pButton;
    // MouseListener requires all five methods; press and release are left empty, so only a full
    // click acts.
    lButton.addMouseListener(new MouseListener() {

      @Override
      public void mousePressed(MouseEvent pEvent) {
      }

      @Override
      public void mouseReleased(MouseEvent pEvent) {
      }

      @Override
      public void mouseEntered(MouseEvent pEvent) {
        lButton.setIcon(aNoH);
      }

      @Override
      public void mouseExited(MouseEvent pEvent) {
        lButton.setIcon(aNoL);
      }

      @Override
      public void mouseClicked(MouseEvent pEvent) {
        lButton.setIcon(aNoH);
        // Unlike the yes button, this path hides the frame before disposing it and then ends the
        // game through the view.
        setVisible(false);
        dispose();
        aGV.endGame();
      }
    });
  }

  /**
   * Adds listener to the required button.
   * 
   * @param pButton
   *          the button that the listened added to it.
   */
  private void continueListener(JButton pButton) {
    final JButton lButton = pButton;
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
        // The yes path starts the next game through GameDriver directly instead of through the
        // view.
        dispose();
        GameDriver.newGame();
      }
    });
  }
}
