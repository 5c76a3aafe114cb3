/*
 * Base for fixed-size confirmation windows. The constructor builds a vertical stack of a message
 * panel, a spacer and a horizontal button panel, and subclasses fill the two panels. Buttons come
 * from createButton and are then given behaviour by quit or cancel, which set the resting icon,
 * swap to the high icon on hover and act on click. The window is made visible at the end of this
 * constructor, so subclass constructors set the title and add components to a window that is
 * already showing.
 */
package gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public abstract class PopUp extends BackgroundImage {

	private static final int WIDTH = 600;
	private static final int HEIGHT = 200;

	protected GameView aView;
	protected JPanel aMessagePanel;
	protected JPanel aButtonPanel;

	protected final Icon aNewGameH = new ImageIcon(PopUp.class
			.getClassLoader().getResource("images/icons/newGameH.png"));
	protected final Icon aNewGameL = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/newGameL.png"));
	protected final Icon aQuitL = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/quitL.png"));
	protected final Icon aQuitH = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/quitH.png"));
	protected final Icon aYesH = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/yesH.png"));
	protected final Icon aYesL = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/yesL.png"));
	protected final Icon aNoH = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/noH.png"));
	protected final Icon aNoL = new ImageIcon(ScoresPanel.class
			.getClassLoader().getResource("images/icons/noL.png"));

	private JPanel aPanel;

	public PopUp(GameView pGV) {

		aView = pGV;

		setLocationRelativeTo(null);
		setResizable(false);

		aPanel = new JPanel();
		aPanel.setOpaque(false);
		aPanel.setLayout(new BoxLayout(aPanel, BoxLayout.Y_AXIS));

		aMessagePanel = new JPanel();
		aMessagePanel.setOpaque(false);
		aMessagePanel.setLayout(new BoxLayout(aMessagePanel, BoxLayout.Y_AXIS));
		aMessagePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		aButtonPanel = new JPanel();
		aButtonPanel.setOpaque(false);
		aButtonPanel.setLayout(new BoxLayout(aButtonPanel, BoxLayout.X_AXIS));
		aButtonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		aPanel.add(aMessagePanel);
		// A 10×50 spacer separates the message from the buttons.
		aPanel.add(Box.createRigidArea(new Dimension(10, 50)));
		aPanel.add(aButtonPanel);

		getPanel().add(aPanel);

		setSize(WIDTH, HEIGHT);
		// Closing from the title bar exits the application, unless cancel() gave this pop-up a No
		// button: then it disposes only this window, as No does.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setVisible(true);

	}

	protected void quit(JButton pButton) {
		final JButton lButton = pButton;
		// quit sets its own resting icon, so callers need not.
		lButton.setIcon(aQuitL);

		lButton.addMouseListener(new MouseListener() {

			@Override
			public void mousePressed(MouseEvent pEvent) {
			}

			@Override
			public void mouseReleased(MouseEvent pEvent) {
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				lButton.setIcon(aQuitH);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				lButton.setIcon(aQuitL);
			}

			@Override
			public void mouseClicked(MouseEvent pEvent) {
				lButton.setIcon(aQuitH);
				// Ending the game is left to the view, and the pop-up does not dispose itself
				// here.
				aView.endGame();
			}

		});
	}

	/**
	 * Makes the button a No button. A click, or closing from the title bar, disposes only this
	 * pop-up.
	 */
	protected void cancel(JButton pButton) {
		final JButton lButton = pButton;
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		lButton.setIcon(aNoL);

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
				// Disposes only this pop-up, and the game carries on.
				dispose();
			}

		});

	}

	/**
	 * Makes a borderless, unfilled button on which only an icon shows. It starts with no icon, so
	 * callers must set one or pass the button to quit or cancel.
	 */
	protected JButton createButton() {
		JButton lButton = new JButton();
		lButton.setContentAreaFilled(false);
		lButton.setBorderPainted(false);
		return lButton;
	}
}
