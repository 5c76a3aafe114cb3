/*
 * Checks the rules under the jobs, mostly on a GameEngine built without windows, whose messages an
 * observer collects in order. The helpers deal fixed hands and call endGame directly, so the
 * scores follow from the chosen cards alone, and each check reads the last message collected.
 * driverRefusesInvalidMoves goes through the real board instead. layingOffTakesOnlyCardsThatFit
 * points GameDriver at this engine so that its static calls act on these hands.
 */
package model.engine;

import static model.engine.Gui.arrange;
import static model.engine.Gui.button;
import static model.engine.Gui.card;
import static model.engine.Gui.click;
import static model.engine.Gui.engine;
import static model.engine.Gui.humanRow;
import static model.engine.Gui.passFirstRound;
import static model.engine.Gui.play;
import static model.engine.Gui.row;
import static model.engine.Gui.stock;
import static model.engine.Gui.window;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import gui.HandPanel;

import messages.EndGameMessage;
import messages.GameInformationMessage;
import messages.Message;
import messages.SessionEndMessage;

import model.Hand;
import model.InvalidActionException;
import model.Player;
import model.engine.GameEngine.GameOption;
import model.engine.GameEngine.PlayerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import util.ICardSet;

/**
 * The rules the jobs rest on: the moves the driver refuses, the scoring of a deal and of a
 * session, and laying off onto the knocker's sets.
 */
public class RulesTest {

    /**
     * Every message the engine sends, oldest first; last reads its end.
     */
    private final List<Message> aMessages = new ArrayList<>();
    private GameEngine aEngine;

    @Before
    public void setUp() {
        aEngine = new GameEngine(GameOption.CH);
        aEngine.addPlayer(new Player(0));
        aEngine.addPlayer(new Player(1));
        // The observer is attached before newSession and newGame, so their messages are collected
        // too; the hands dealt there are replaced by knock.
        aEngine.attachObserver(aMessages::add);
        aEngine.newSession();
        aEngine.newGame();
    }

    @After
    public void tearDown() throws Exception {
        // driverRefusesInvalidMoves opens real windows, which must not outlive the test.
        Gui.disposeAll();
    }

    /** Deals the two hands, lets pKnocker knock and, when not gin, finishes laying off. */
    private EndGameMessage knock(int pKnocker, String pKnockerHand, String pOtherHand) {
        // Passes turns until pKnocker is to move, so the knock is made by that player.
        while (aEngine.getCurrentPlayerID() != pKnocker) {
            aEngine.changeTurn();
        }
        // A fresh set each time, because fill only records the cards and never checks them against
        // the other hand.
        Gui.fill(aEngine.getPlayerHand(pKnocker), pKnockerHand, new HashSet<>());
        Gui.fill(aEngine.getPlayerHand(1 - pKnocker), pOtherHand, new HashSet<>());
        aEngine.endGame(true);
        // Any message other than the result means the engine is waiting for laying off;
        // doneLayingCards finishes it with no cards laid off.
        if (!(last() instanceof EndGameMessage)) {
            aEngine.doneLayingCards();
        }
        return (EndGameMessage) last();
    }

    private Message last() {
        return aMessages.get(aMessages.size() - 1);
    }

    @Test
    public void driverRefusesInvalidMoves() throws Exception {
        Frame lBoard = play();
        HandPanel lRow = humanRow(lBoard);
        click(stock(lBoard));
        // Drawing from the stock in the first round is refused: the state stays START and the row
        // keeps ten cards.
        assertEquals(PlayerState.START, engine().getCurrentPlayerState());
        assertEquals(10, row(lRow).size());

        passFirstRound();
        arrange(Gui.BAD_HAND, "AD 3S 5H 7D 9H JC KS 2H 4C 6D", "QS", "KH");
        click(stock(lBoard));
        int lStock = engine().remainingDeckSize();
        // A second draw in the same turn leaves the stock untouched.
        click(stock(lBoard));
        assertEquals(lStock, engine().remainingDeckSize());
        assertEquals(11, row(lRow).size());

        // Discard with no card selected changes nothing.
        click(button(lBoard, "discardL.png"));
        assertEquals(PlayerState.DRAWFROMSTOCKPILE, engine().getCurrentPlayerState());

        click(button(lRow, "KH.png"));
        // Knocking with KH as the discard leaves too much deadwood, so the turn goes on.
        click(button(lBoard, "knockL.png"));
        assertEquals(PlayerState.DRAWFROMSTOCKPILE, engine().getCurrentPlayerState());
        assertNull(window("Results"));
        assertTrue(lBoard.isVisible());
    }

    @Test
    public void dealScoring() {
        // The knocker's deadwood is 5D, worth 5; the other hand has no sets and nothing to lay
        // off, 70 + 23 = 93, and 93 - 5 = 88.
        EndGameMessage lKnock = knock(0, "AC 2C 3C 4D 4H 4S 7S 8S 9S 5D", "KC QD JH KD QH JS TC 9D 8C 6H");
        assertEquals(0, lKnock.getWinner());
        assertFalse(lKnock.isGin());
        assertArrayEquals(new int[] {88, 0}, lKnock.getScores());

        aEngine.newGame();
        // Deadwood 9D (9) against 2S (2): the undercut gives the other player the 7-point gap plus
        // 10, so 17.
        EndGameMessage lUndercut = knock(0, "AC 2C 3C 4D 4H 4S 7S 8S 9S 9D", "AH 2H 3H 5C 5D 5H JD QD KD 2S");
        assertEquals(1, lUndercut.getWinner());
        assertArrayEquals(new int[] {0, 17}, lUndercut.getScores());

        aEngine.newGame();
        // Player 1 goes gin with a four-card spade run; the loser's deadwood of 2 plus 20 is 22.
        EndGameMessage lGin = knock(1, "AC 2C 3C 4D 4H 4S 7S 8S 9S TS", "AH 2H 3H 5C 5D 5H JD QD KD 2S");
        assertTrue(lGin.isGin());
        assertEquals(1, lGin.getWinner());
        assertArrayEquals(new int[] {0, 22}, lGin.getScores());

        aEngine.newGame();
        GameInformationMessage lNext = (GameInformationMessage) aMessages.stream()
                .filter(lMessage -> lMessage instanceof GameInformationMessage).reduce((a, b) -> b).get();
        // Totals carried into the next deal: 88 for player 0 and 17 + 22 = 39 for player 1, with
        // one and two deals won.
        assertArrayEquals(new int[] {88, 39}, lNext.getScores());
        assertArrayEquals(new int[] {1, 2}, lNext.getWins());
    }

    @Test
    public void sessionEndsWithBonusAndTotals() {
        knock(0, "AC 2C 3C 4D 4H 4S 7S 8S 9S 9D", "AH 2H 3H 5C 5D 5H JD QD KD 2S");
        aEngine.newGame();
        // Gin against BAD_HAND's cards gives player 0 93 + 20 = 113, and the session ends at the
        // next newGame.
        knock(0, "AC 2C 3C 4D 4H 4S 7S 8S 9S TS", "KC QD JH KD QH JS TC 9D 8C 6H");
        aEngine.newGame();

        SessionEndMessage lEnd = (SessionEndMessage) last();
        assertEquals(0, lEnd.getWinnerID());
        // Each player won one deal, worth 20 on the line: player 0 totals 113 + 20 + 100 = 233,
        // and player 1 totals 17 + 20 = 37.
        assertEquals("113", lEnd.playerRawScore(0));
        assertEquals("20", lEnd.playerLineScore(0));
        assertEquals("100", lEnd.playerBonusScore(0));
        assertEquals("233", lEnd.playerTotalScore(0));
        assertEquals("17", lEnd.playerRawScore(1));
        assertEquals("0", lEnd.playerBonusScore(1));
        assertEquals("37", lEnd.playerTotalScore(1));
    }

    @Test
    public void removingTheEndOfAFourCardRunKeepsTheOtherThree() {
        // Removing either end of the run 7H 8H 9H TH must leave the other three as a run that
        // scores 0.
        for (String lEnd : new String[] {"7H", "TH"}) {
            Hand lHand = new Hand();
            Gui.fill(lHand, "7H 8H 9H TH", new HashSet<>());
            lHand.autoMatch();
            lHand.remove(card(lEnd));
            assertEquals(lEnd, 0, lHand.score());
        }
    }

    @Test
    public void layingOffTakesOnlyCardsThatFit() throws Exception {
        Field lGame = GameDriver.class.getDeclaredField("aCurrentGame");
        lGame.setAccessible(true);
        // Points the driver's static game at this engine, so that addToMatchedSet changes these
        // hands.
        lGame.set(null, aEngine);
        // The knocker's sets are AC 2C 3C, the 4D 4H 4S group and 7S 8S 9S; the other hand holds
        // 4C, which fits the group, and KH and 5C, which fit nothing.
        knock(0, "AC 2C 3C 4D 4H 4S 7S 8S 9S 5D", "4C KH 5C JD QH 2S 6D 8H TD 3H");
        Player lOther = new Player(1);
        ICardSet lGroup = null;
        ICardSet lRun = null;
        for (ICardSet lSet : aEngine.getKnockerMatchedSets()) {
            if (lSet.isGroup()) {
                lGroup = lSet;
            } else if (lSet.contains(card("7S"))) {
                lRun = lSet;
            }
        }

        // Laying off returns the new sets: the three-card group is replaced by a four-card group
        // holding 4C, and 4C leaves hand 1.
        Set<ICardSet> lSets = GameDriver.addToMatchedSet(lGroup, card("4C"), lOther);
        assertFalse(lSets.contains(lGroup));
        assertFalse(aEngine.getPlayerHand(1).contains(card("4C")));
        ICardSet lFour = null;
        for (ICardSet lSet : lSets) {
            if (lSet.contains(card("4C"))) {
                lFour = lSet;
            }
        }
        assertEquals(4, lFour.size());

        // KH after the 7S 8S 9S run and 5C on the four fours are both refused, and each refused
        // card stays in the hand.
        for (Object[] lTry : new Object[][] {{lRun, "KH"}, {lFour, "5C"}}) {
            try {
                GameDriver.addToMatchedSet((ICardSet) lTry[0], card((String) lTry[1]), lOther);
                fail(lTry[1] + " was laid off");
            } catch (InvalidActionException lException) {
                assertTrue(aEngine.getPlayerHand(1).contains(card((String) lTry[1])));
            }
        }
        // Only 4C went, so ten cards less one.
        assertEquals(9, aEngine.getPlayerHand(1).size());
    }
}
