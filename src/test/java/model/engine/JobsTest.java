/*
 * Drives each job of the program end to end through its real windows. Most tests reach the board
 * through play, often pass the first round and fix the cards with arrange. They then click the
 * stock, cards and image buttons, and read back window titles, shown text, icon files and engine
 * state. Windows are found by title, so each test relies on tearDown closing every window before
 * the next test starts. Clicks are dispatched on the event thread and wait for that dispatch, so
 * the asserts read the outcome straight after.
 */
package model.engine;

import static model.engine.Gui.arrange;
import static model.engine.Gui.button;
import static model.engine.Gui.buttons;
import static model.engine.Gui.card;
import static model.engine.Gui.click;
import static model.engine.Gui.engine;
import static model.engine.Gui.find;
import static model.engine.Gui.humanRow;
import static model.engine.Gui.passFirstRound;
import static model.engine.Gui.play;
import static model.engine.Gui.row;
import static model.engine.Gui.stock;
import static model.engine.Gui.text;
import static model.engine.Gui.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import gui.ActionsLogPanel;
import gui.ComputerPanel;
import gui.HandPanel;
import gui.ScoresPanel;

import org.junit.After;
import org.junit.Test;

/**
 * One test per job of the program, each started from GameDriver.main and clicked as a player does.
 */
public class JobsTest {

    /**
     * Closes every window, including the board and any dialog left open by a failed assert, so the
     * next test's title lookups find only its own windows.
     */
    @After
    public void tearDown() throws Exception {
        Gui.disposeAll();
    }

    @Test
    public void startShowsWelcome() throws Exception {
        // Starts the program without clicking Play, so only the welcome window is expected.
        Gui.start();
        Frame lWelcome = window("Welcome");
        assertNotNull(lWelcome);
        // The name field already holds Dave before anything is typed, and the same name labels the
        // board in the later tests.
        assertTrue(text(lWelcome).contains("Enter your Name\nDave\n"));
        assertNotNull(button(lWelcome, "DemoD.png"));
        assertNotNull(button(lWelcome, "playL.png"));
    }

    @Test
    public void playAgainstTheComputer() throws Exception {
        Frame lBoard = play();
        assertNull(window("Welcome"));
        // The computer's ten cards are face down, each shown with the back image.
        assertEquals(10, buttons(find(lBoard, ComputerPanel.class), "back.png").size());
        // 52 cards, less two hands of 10 and the one face-up card, leave 31 in the stock.
        assertEquals("31", stock(lBoard).getText());
        assertTrue(text(lBoard).contains("Hal-5000\n") && text(lBoard).contains("Dave\n"));
        // Stock top 5S, while the player takes the face-up QS instead; the computer draws on from
        // this stock.
        arrange(Gui.BAD_HAND, "AD 3S 5H 7D 9H JC KS 2H 4C 6D", "QS", "5S");
        List<String> lRow = row(humanRow(lBoard));
        Collections.sort(lRow);
        // The row is sorted as strings, so AD falls after 9H and before JC.
        assertEquals(Arrays.asList("2H.png", "3S.png", "4C.png", "5H.png", "6D.png", "7D.png", "9H.png", "AD.png",
                "JC.png", "KS.png"), lRow);

        // Clicking the face-up QS takes it from the discard pile, and the taken card joins the end
        // of the row at index 10.
        click(button(lBoard, "QS.png"));
        assertEquals("QS.png", row(humanRow(lBoard)).get(10));
        // A discard needs a selected card first, KS here.
        click(button(humanRow(lBoard), "KS.png"));
        click(button(lBoard, "discardL.png"));

        assertFalse(engine().getPlayerHand(1).contains(card("KS")));
        assertTrue(engine().getPlayerHand(1).contains(card("QS")));
        String lLog = text(find(lBoard, ActionsLogPanel.class));
        // The computer's turn is already logged when the discard click returns, right after the
        // player's two lines.
        assertTrue(lLog, lLog.contains("Dave drew from discarded pile.\nDave discarded KS.\nHal-5000 "));
        assertTrue(lLog, lLog.contains("Hal-5000 discarded "));
        // The turn is back with the player, id 1.
        assertEquals(1, engine().getCurrentPlayerID());

        int lStock = engine().remainingDeckSize();
        // A stock click draws one card: the row grows to 11 and the stock label drops by one.
        click(stock(lBoard));
        assertEquals(11, row(humanRow(lBoard)).size());
        assertEquals("" + (lStock - 1), stock(lBoard).getText());
    }

    @Test
    public void rearrangeTheHand() throws Exception {
        HandPanel lRow = humanRow(play());
        List<String> lBefore = row(lRow);
        // A click on the first card and then on the sixth moves the first card to index 5, so
        // cards 1 to 5 shift left by one and cards 6 to 9 stay put; a row A B C D E F G H I J
        // becomes B C D E F A G H I J.
        click(lRow.getComponent(0));
        click(lRow.getComponent(5));
        List<String> lAfter = row(lRow);
        assertEquals(lBefore.get(0), lAfter.get(5));
        assertEquals(lBefore.subList(1, 6), lAfter.subList(0, 5));
        assertEquals(lBefore.subList(6, 10), lAfter.subList(6, 10));
    }

    @Test
    public void knockEndsTheDealAndTheComputerLaysOff() throws Exception {
        Frame lBoard = play();
        passFirstRound();
        // The computer holds 6S, which fits below the player's 7S 8S 9S run; the player's only
        // unmatched card is 5D.
        arrange("6S KC QD JH KD QH JS TC 9D 2H", "AC 2C 3C 4D 4H 4S 7S 8S 9S 5D", "3H", "KH");
        click(stock(lBoard));
        // The drawn KH sits at index 10 and is selected before Knock, leaving 5D as the player's
        // deadwood.
        click(humanRow(lBoard).getComponent(10));
        click(button(lBoard, "knockL.png"));

        Frame lResults = window("Results");
        assertNotNull(lResults);
        assertFalse(lBoard.isVisible());
        assertTrue(text(lResults).contains("Dave knocked the game."));
        // 6S leaving the computer's hand shows that it was laid off onto the run.
        assertFalse(engine().getPlayerHand(0).contains(card("6S")));
    }

    @Test
    public void layOffAfterTheComputerKnocks() throws Exception {
        Frame lBoard = play();
        passFirstRound();
        // The computer's only unmatched card is 2D beside two runs and the group of nines, and the
        // player holds 8H, which extends 5H 6H 7H.
        arrange("5H 6H 7H 9C 9D 9S JS QS KS 2D", "8H AC 3D 5S 7C TC JD QH KC 4S", "2C", "3C", "4C");
        click(stock(lBoard));
        // The drawn 3C is discarded at once, which ends the player's turn so the computer can
        // knock.
        click(humanRow(lBoard).getComponent(10));
        click(button(lBoard, "discardL.png"));

        Frame lKnocked = window("Game Knocked");
        assertNotNull(lKnocked);
        assertTrue(text(lKnocked).contains("Hal-5000 Has Knocked"));
        // Laying off takes two clicks: the card in the player's hand, then a card of the knocker's
        // set that it joins.
        click(button(find(lKnocked, HandPanel.class), "8H.png"));
        click(button(lKnocked, "5H.png"));
        assertTrue(buttons(find(lKnocked, HandPanel.class), "8H.png").isEmpty());
        // 8H has left the hand row but still shows once, in the run, next to the one 5H.
        assertEquals(2, buttons(lKnocked, "8H.png").size() + buttons(lKnocked, "5H.png").size());

        // Done ends the laying off, and the results window replaces this one.
        click(button(lKnocked, "doneL.png"));
        assertNotNull(window("Results"));
        assertNull(window("Game Knocked"));
    }

    @Test
    public void resultsThenNextDeal() throws Exception {
        Frame lBoard = play();
        passFirstRound();
        // The computer's deadwood is only 2S; the player draws TS, extends 7S 8S 9S to four and
        // discards 5D, so every card is matched.
        arrange("AH 2H 3H 5C 5D 5H 8D 9D TD 2S", "AC 2C 3C 4D 4H 4S 7S 8S 9S 5D", "KH", "TS");
        int lDealer = engine().getDealerID();
        click(stock(lBoard));
        click(button(humanRow(lBoard), "5D.png"));
        click(button(lBoard, "knockL.png"));

        Frame lResults = window("Results");
        String lText = text(lResults);
        // Gin scores the opponent's deadwood of 2 plus 20, the 22 asserted here.
        assertTrue(lText, lText.contains("Dave went Gin.\nHal-5000: 0 points.\n"));
        assertTrue(lText, lText.contains("Dave: 22 points.\nDave won this deal."));
        // The computer's leftover 2S shows once on the results.
        assertEquals(1, buttons(lResults, "2S.png").size());
        assertNotNull(button(lResults, "noL.png"));

        // Yes deals again on the same board: the dealer passes to the other player and the score
        // panel keeps the 22.
        click(button(lResults, "yesL.png"));
        assertNull(window("Results"));
        assertTrue(lBoard.isVisible());
        assertEquals(1 - lDealer, engine().getDealerID());
        assertTrue(text(find(lBoard, ScoresPanel.class)).contains("22\n"));
    }

    @Test
    public void drawnDeal() throws Exception {
        Frame lBoard = play();
        passFirstRound();
        arrange(Gui.BAD_HAND, "AD 3S 5H 7D 9H JC KS 2H 4C 6D", "QS");
        // Drains the stock to three cards so that it runs out during these turns, which ends the
        // deal as a draw.
        while (engine().remainingDeckSize() > 3) {
            engine().getCardFromDeck();
        }
        click(stock(lBoard));
        click(humanRow(lBoard).getComponent(10));
        click(button(lBoard, "discardL.png"));

        Frame lDraw = window("Draw");
        assertNotNull(lDraw);
        assertTrue(text(lDraw).contains("Game is cancelled."));
        assertNotNull(button(lDraw, "quitL.png"));
        click(button(lDraw, "yesL.png"));
        assertNull(window("Draw"));
        assertTrue(lBoard.isVisible());
        // A cancelled deal is dealt again, and the stock is back to 31.
        assertEquals(31, engine().remainingDeckSize());
    }

    @Test
    public void sessionEndsInGameOver() throws Exception {
        Frame lBoard = play();
        passFirstRound();
        // The same gin, but against BAD_HAND: K Q J K Q J T make 70 and 9 8 6 make 23, so 93 plus
        // 20 is 113, which ends the session after one deal.
        arrange(Gui.BAD_HAND, "AC 2C 3C 4D 4H 4S 7S 8S 9S 5D", "KH", "TS");
        click(stock(lBoard));
        click(button(humanRow(lBoard), "5D.png"));
        click(button(lBoard, "knockL.png"));
        click(button(window("Results"), "yesL.png"));

        Frame lOver = window("Game Over");
        assertNotNull(lOver);
        String lText = text(lOver);
        assertTrue(lText, lText.contains("Winner: Dave\n"));
        // A total of 333 is the game score of 113, plus 20 for the one deal won, plus a 200 bonus;
        // RulesTest expects a 100 bonus where the loser has points.
        assertTrue(lText, lText.contains("Dave: \nGame Score: 113\nLine Score: 20\nBonus: 200\nTotal Score: 333\n"));
        assertTrue(lText, lText.contains("Hal-5000: \nGame Score: 0\nLine Score: 0\nBonus: 0\nTotal Score: 0\n"));

        // Quit asks first; No returns to the Game Over window, whose New Game opens a fresh board
        // that keeps the name.
        click(button(lOver, "quitL.png"));
        click(button(window("Giving up?"), "noL.png"));
        assertNull(window("Giving up?"));
        click(button(lOver, "newGameL.png"));
        assertNull(window("Game Over"));
        assertTrue(window("Gin Rummy").isVisible());
        assertTrue(text(window("Gin Rummy")).contains("Dave\n"));
    }

    @Test
    public void demoPlaysOneMoveAtATime() throws Exception {
        Gui.start();
        click(button(window("Welcome"), "DemoD.png"));
        Frame lBoard = window("Gin Rummy");
        // The demo shows both hands face up, so the only back image is the stock.
        assertEquals(1, buttons(lBoard, "back.png").size());
        assertEquals(10, row(find(find(lBoard, ComputerPanel.class), HandPanel.class)).size());
        String lLog = text(find(lBoard, ActionsLogPanel.class));
        click(button(lBoard, "nextTurnL.png"));
        assertTrue(text(find(lBoard, ActionsLogPanel.class)).length() > lLog.length());
        // Each Next Turn plays one move; the loop answers any drawn deal with Yes and gives up
        // after 200 clicks if no Results window appears.
        for (int lTurn = 0; lTurn < 200 && window("Results") == null; lTurn++) {
            if (window("Draw") != null) {
                click(button(window("Draw"), "yesL.png"));
            }
            click(button(lBoard, "nextTurnL.png"));
        }
        assertNotNull(window("Results"));
    }

    @Test
    public void newSessionConfirmation() throws Exception {
        Frame lBoard = play();
        // Kept so that the engine's identity can be compared after each answer.
        GameEngine lEngine = engine();
        click(button(lBoard, "newGameL.png"));
        click(button(window("New Session"), "noL.png"));
        assertNull(window("New Session"));
        assertTrue(lBoard.isVisible());
        // No keeps the same engine and board.
        assertEquals(lEngine, engine());

        click(button(lBoard, "newGameL.png"));
        click(button(window("New Session"), "newGameL.png"));
        assertNull(window("New Session"));
        // The old board is disposed, not just hidden, and a new board with a new engine shows.
        assertFalse(lBoard.isDisplayable());
        assertTrue(window("Gin Rummy").isVisible());
        assertFalse(lEngine == engine());
    }

    @Test
    public void quitConfirmation() throws Exception {
        Frame lBoard = play();
        click(button(lBoard, "quitL.png"));
        Frame lQuit = window("Giving up?");
        assertTrue(text(lQuit).contains("ARE YOU SURE you want to quit the Game?"));
        assertNotNull(button(lQuit, "quitL.png"));
        click(button(lQuit, "noL.png"));
        assertNull(window("Giving up?"));
        assertTrue(lBoard.isVisible());

        click(button(lBoard, "quitL.png"));
        Frame lClosed = window("Giving up?");
        // Closing the dialog as the window manager does counts as No.
        SwingUtilities.invokeAndWait(() -> lClosed.dispatchEvent(new WindowEvent(lClosed, WindowEvent.WINDOW_CLOSING)));
        assertNull(window("Giving up?"));
        assertTrue(lBoard.isVisible());
    }
}
