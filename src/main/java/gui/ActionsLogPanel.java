package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

/**
 * <p>
 * Represent the actions log panel that informs players of revealed actions of
 * their opponent and actions to be taken.
 * </p>
 */
public class ActionsLogPanel extends JPanel {

  private static final int FONTSIZE = 12;
  private static final int COLORINT = 12;
  private static final int WIDTH = 210;
  private static final int HEIGHT = 250;

  /**
   * Holds the whole log. Each update rewrites the text area with the full accumulated string.
   */
  private String aActions = new String();
  private JTextArea aText = new JTextArea();

  public ActionsLogPanel() {
    setOpaque(false);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    JScrollPane lScrollPane = new JScrollPane();
    aText.setEditable(false);
    aText.setText(aActions);
    aText.setFont(new Font("Courier New", Font.BOLD, FONTSIZE));
    // COLORINT is only the red component, so the text is a very dark red.
    aText.setForeground(new Color(COLORINT, 0, 0));
    lScrollPane
            .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    lScrollPane
            .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    lScrollPane.setViewportBorder(new LineBorder(Color.ORANGE));
    lScrollPane.setPreferredSize(new Dimension(WIDTH, HEIGHT));
    lScrollPane.getViewport().add(aText);
    add(lScrollPane);
  }

  /**
   * <p>
   * Updates with the new actions of the opponent.
   * </p>
   * 
   * @param pNewAction
   *          the new action to be added into log.
   */
  protected void update(String pNewAction, String pPlayerName) {
    // A null action is ignored and leaves the log unchanged.
    if (pNewAction != null) {
      // Entries are joined with no separator, so any line break must come inside pNewAction.
      aActions += pPlayerName + " " + pNewAction;
      aText.setText(aActions);
    }
  }

  /**
   * Initializes the log panel.
   */
  protected void initialize() {
    // Clears the log, for example at the start of a new deal.
    aActions = new String();
    aText.setText(aActions);
  }

}
