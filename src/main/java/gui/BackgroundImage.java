/*
 * Provides a frame whose content pane holds one panel that paints a classpath image stretched to
 * the panel's current size beneath its child components; subclasses put their content on the panel
 * returned by getPanel.
 */
package gui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Sets the background image to be displayed on the game panel and so on the
 * entire window.
 * </p>
 */
public class BackgroundImage extends JFrame {

  private static final long serialVersionUID = 1L;
  private ImageIcon aIcon = new ImageIcon(BackgroundImage.class
          .getClassLoader().getResource("images/background.jpg"));
  private JPanel aMainPanel = new JPanel() {

    private static final long serialVersionUID = 1L;

    @Override
    protected void paintComponent(Graphics pGraph) {
      Dimension lDimension = this.getSize();
      // The image is drawn first, scaled to the panel's width and height, and since the panel is
      // non-opaque the superclass call paints no background over it.
      pGraph.drawImage(aIcon.getImage(), 0, 0, lDimension.width,
              lDimension.height, null);
      super.paintComponent(pGraph);
    }
  };

  public BackgroundImage() {
    aMainPanel.setOpaque(false);
    aMainPanel.setPreferredSize(new Dimension(aIcon.getIconWidth(), aIcon
            .getIconHeight()));
    this.getContentPane().add(aMainPanel);
  }

  public JPanel getPanel() {
    return aMainPanel;
  }

}
