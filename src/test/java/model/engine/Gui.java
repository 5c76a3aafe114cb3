package model.engine;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import gui.DecksPanel;
import gui.HandPanel;
import gui.HumanPanel;

import messages.Message;

import model.Hand;
import model.engine.GameEngine.PlayerState;

import tests.AllCards;

import util.Card;
import util.Deck;

/**
 * Test helper: starts the program, finds its windows and buttons, clicks as a player does and
 * arranges the cards of the engine that the program created.
 */
final class Gui {

    /** A computer hand that no single draw brings near a knock. */
    static final String BAD_HAND = "KC QD JH KD QH JS TC 9D 8C 6H";

    static {
        // MouseEvent's class setup takes the toolkit lock. Done here, before any window shows, it
        // cannot meet the toolkit thread waiting on that setup for the pointer entering a window.
        MouseEvent.getMouseModifiersText(0);
    }

    private Gui() {
    }

    static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> GameDriver.main(new String[0]));
    }

    /** Starts the program and clicks Play until the player opens the first round of a deal. */
    static Frame play() throws Exception {
        while (true) {
            start();
            click(button(window("Welcome"), "playL.png"));
            if (engine().getCurrentPlayerID() == 1 && GameDriver.isFirstRound()
                    && engine().getCurrentPlayerState() == PlayerState.START) {
                return window("Gin Rummy");
            }
            disposeAll();
        }
    }

    /** From the first round, passes so that the player's next turn is a normal draw. */
    static void passFirstRound() throws Exception {
        arrange(BAD_HAND, "AD 3S 5H 7D 9H JC KS 2H 4C 6D", "QS");
        click(button(window("Gin Rummy"), "passL.png"));
    }

    static GameEngine engine() throws Exception {
        return (GameEngine) field(GameDriver.class, null, "aCurrentGame");
    }

    /**
     * Gives the computer and the player these hands, puts pFaceUp alone on the discard pile and
     * the rest in the stock with pStockTop drawn first, then shows the deal as the engine does.
     */
    static void arrange(String pComputer, String pHuman, String pFaceUp, String... pStockTop) throws Exception {
        GameEngine lEngine = engine();
        Set<Card> lUsed = new HashSet<>();
        fill(lEngine.getPlayerHand(0), pComputer, lUsed);
        fill(lEngine.getPlayerHand(1), pHuman, lUsed);
        while (lEngine.peekFacedUpCard() != null) {
            lEngine.getFacedUpCard();
        }
        lEngine.pushDiscardedCard(card(pFaceUp));
        lUsed.add(card(pFaceUp));
        @SuppressWarnings("unchecked")
        Stack<Card> lStock = (Stack<Card>) field(Deck.class, field(GameEngine.class, lEngine, "aGameDeck"), "aCards");
        lStock.clear();
        Deck lDeck = new Deck();
        while (lDeck.size() > 0) {
            Card lCard = lDeck.draw();
            if (!lUsed.contains(lCard)) {
                lStock.add(0, lCard);
            }
        }
        for (int lIndex = pStockTop.length - 1; lIndex >= 0; lIndex--) {
            lStock.remove(card(pStockTop[lIndex]));
            lStock.push(card(pStockTop[lIndex]));
        }
        Method lNotify = GameEngine.class.getDeclaredMethod("notifyObservers", Message.class);
        lNotify.setAccessible(true);
        for (String lName : new String[] {"gameInformationMessage", "boardUpdateMessage"}) {
            Method lMessage = GameEngine.class.getDeclaredMethod(lName);
            lMessage.setAccessible(true);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    lNotify.invoke(lEngine, lMessage.invoke(lEngine));
                } catch (ReflectiveOperationException lException) {
                    throw new IllegalStateException(lException);
                }
            });
        }
    }

    static void fill(Hand pHand, String pCards, Set<Card> pUsed) {
        pHand.clear();
        for (String lName : pCards.split(" ")) {
            pHand.add(card(lName));
            pUsed.add(card(lName));
        }
    }

    /** The card named by rank letter and suit letter, for example "7H". */
    static Card card(String pName) {
        try {
            return (Card) AllCards.class.getField("a" + pName).get(null);
        } catch (ReflectiveOperationException lException) {
            throw new IllegalArgumentException(pName, lException);
        }
    }

    private static Object field(Class<?> pClass, Object pObject, String pName) throws ReflectiveOperationException {
        Field lField = pClass.getDeclaredField(pName);
        lField.setAccessible(true);
        return lField.get(pObject);
    }

    /** The visible window with this title, or null. */
    static Frame window(String pTitle) {
        for (Frame lFrame : Frame.getFrames()) {
            if (lFrame.isVisible() && lFrame.getTitle().trim().equals(pTitle)) {
                return lFrame;
            }
        }
        return null;
    }

    /**
     * The showing buttons under pRoot whose icon is the image file pFile, or its hover twin while
     * the pointer rests on it, in layout order.
     */
    static List<AbstractButton> buttons(Container pRoot, String pFile) {
        List<AbstractButton> lButtons = new ArrayList<>();
        for (Component lComponent : pRoot.getComponents()) {
            if (lComponent instanceof AbstractButton && lComponent.isShowing()
                    && (iconFile((AbstractButton) lComponent).equals(pFile) || pFile.length() > "7H.png".length()
                            && iconFile((AbstractButton) lComponent).equalsIgnoreCase(
                                    pFile.substring(0, pFile.length() - "L.png".length()) + "H.png"))) {
                lButtons.add((AbstractButton) lComponent);
            }
            if (lComponent instanceof Container) {
                lButtons.addAll(buttons((Container) lComponent, pFile));
            }
        }
        return lButtons;
    }

    static AbstractButton button(Container pRoot, String pFile) {
        List<AbstractButton> lButtons = buttons(pRoot, pFile);
        if (lButtons.isEmpty()) {
            throw new AssertionError("no button " + pFile + " in " + pRoot.getName());
        }
        return lButtons.get(0);
    }

    /** The file name of the button's icon, for example "7H.png", or "" without an icon. */
    static String iconFile(AbstractButton pButton) {
        if (!(pButton.getIcon() instanceof ImageIcon)) {
            return "";
        }
        String lPath = ((ImageIcon) pButton.getIcon()).getDescription();
        return lPath.substring(lPath.lastIndexOf('/') + 1);
    }

    /** The first component under pRoot of the given class. */
    static <T> T find(Container pRoot, Class<T> pClass) {
        for (Component lComponent : pRoot.getComponents()) {
            if (pClass.isInstance(lComponent)) {
                return pClass.cast(lComponent);
            }
            if (lComponent instanceof Container) {
                T lFound = find((Container) lComponent, pClass);
                if (lFound != null) {
                    return lFound;
                }
            }
        }
        return null;
    }

    /** The player's hand row on the board. */
    static HandPanel humanRow(Frame pBoard) {
        return find(find(pBoard, HumanPanel.class), HandPanel.class);
    }

    /** The stock on the board: a button that shows the number of cards left. */
    static AbstractButton stock(Frame pBoard) {
        return (AbstractButton) find(pBoard, DecksPanel.class).getComponent(0);
    }

    /** The icon files of the showing card buttons of a hand row, in order. */
    static List<String> row(Container pHandPanel) {
        List<String> lCards = new ArrayList<>();
        for (Component lComponent : pHandPanel.getComponents()) {
            if (lComponent.isShowing()) {
                lCards.add(iconFile((AbstractButton) lComponent));
            }
        }
        return lCards;
    }

    /** Every text that labels, text areas and buttons under pRoot show. */
    static String text(Container pRoot) {
        StringBuilder lText = new StringBuilder();
        for (Component lComponent : pRoot.getComponents()) {
            String lShown = "";
            if (lComponent instanceof JLabel) {
                lShown = ((JLabel) lComponent).getText();
            } else if (lComponent instanceof JTextComponent) {
                lShown = ((JTextComponent) lComponent).getText();
            } else if (lComponent instanceof AbstractButton) {
                lShown = ((AbstractButton) lComponent).getText();
            }
            if (!lShown.isEmpty()) {
                lText.append(lShown).append('\n');
            }
            if (lComponent instanceof Container) {
                lText.append(text((Container) lComponent));
            }
        }
        return lText.toString();
    }

    /** A left click pressed, released and clicked on the component, on the event thread. */
    static void click(Component pComponent) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            int lX = pComponent.getWidth() / 2;
            int lY = pComponent.getHeight() / 2;
            for (int lId : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                pComponent.dispatchEvent(new MouseEvent(pComponent, lId, System.currentTimeMillis(),
                        lId == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0, lX, lY, 1, false,
                        MouseEvent.BUTTON1));
            }
        });
    }

    static void disposeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window lWindow : Window.getWindows()) {
                lWindow.dispose();
            }
        });
    }
}
