/*
 * Tests Hand.autoMatch on ten-card hands. Each test fills a Hand with AllCards constants, calls
 * autoMatch, then checks getUnmatchedCards, getMatchedSets, sometimes particular members, and
 * score. The six hands built in setUp serve test01 to test06, and later tests build a local Hand
 * of their own. Every asserted score equals the sum of the unmatched cards, counting an ace as 1,
 * two to nine at face value and T, J, Q and K as 10. The expected counts hold only if pairs stay
 * unmatched and runs keep to one suit.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import model.Hand;

import org.junit.Before;
import org.junit.Test;

import util.Card;
import util.ICardSet;

/**
 * Each test method carries a 100 ms timeout, so autoMatch has to finish on a ten-card hand within
 * that limit or the test fails.
 */
public class test2 {
    /**
     * setUp reassigns aHand1 to aHand6 before every test, so autoMatch in one test never leaves
     * matched state for the next; aHandN is read only by testN, for N from 1 to 6.
     */
    private Hand aHand1;
    private Hand aHand2;
    private Hand aHand3;
    private Hand aHand4;
    private Hand aHand5;
    private Hand aHand6;

    /**
     * Builds six new ten-card hands before each test by calling add once per card, in the order
     * listed.
     */
    @Before
    public void setUp() {
        // Ranks 2 to J with suits alternating, so no rank repeats and only TC and JC sit next to
        // each other in one suit, which is too few for a set.
        aHand1 = new Hand();
        aHand1.add(AllCards.a2C);
        aHand1.add(AllCards.a3D);
        aHand1.add(AllCards.a4C);
        aHand1.add(AllCards.a5H);
        aHand1.add(AllCards.a6C);
        aHand1.add(AllCards.a7D);
        aHand1.add(AllCards.a8C);
        aHand1.add(AllCards.a9D);
        aHand1.add(AllCards.aTC);
        aHand1.add(AllCards.aJC);

        // The three kings in different suits are the only possible set; 8C, TC and JC are clubs,
        // but 9D breaks the sequence between them.
        aHand2 = new Hand();
        aHand2.add(AllCards.a2C);
        aHand2.add(AllCards.a3D);
        aHand2.add(AllCards.a4C);
        aHand2.add(AllCards.aKH);
        aHand2.add(AllCards.aKC);
        aHand2.add(AllCards.aKD);
        aHand2.add(AllCards.a8C);
        aHand2.add(AllCards.a9D);
        aHand2.add(AllCards.aTC);
        aHand2.add(AllCards.aJC);

        // Holds all four jacks and three kings, so two groups can form and 9D, TC and 3C are left
        // over.
        aHand3 = new Hand();
        aHand3.add(AllCards.aJC);
        aHand3.add(AllCards.aJD);
        aHand3.add(AllCards.aJH);
        aHand3.add(AllCards.aKH);
        aHand3.add(AllCards.aKC);
        aHand3.add(AllCards.aKD);
        aHand3.add(AllCards.aJS);
        aHand3.add(AllCards.a9D);
        aHand3.add(AllCards.aTC);
        aHand3.add(AllCards.a3C);

        // Clubs 5 to 8 make one four-card run; 2C and 3C have no 4C to reach it, TC has no 9C, and
        // 3C with 3S is only a pair.
        aHand4 = new Hand();
        aHand4.add(AllCards.a2C);
        aHand4.add(AllCards.a3C);
        aHand4.add(AllCards.a5C);
        aHand4.add(AllCards.a6C);
        aHand4.add(AllCards.a7C);
        aHand4.add(AllCards.a8C);
        aHand4.add(AllCards.a3S);
        aHand4.add(AllCards.aJD);
        aHand4.add(AllCards.aTC);
        aHand4.add(AllCards.a4H);

        // Two runs, TD to QD and 5C to 8C, leave JH, 3H and 4H; 3H and 4H are neighbours but two
        // cards are not a set.
        aHand5 = new Hand();
        aHand5.add(AllCards.aTD);
        aHand5.add(AllCards.aJD);
        aHand5.add(AllCards.aQD);
        aHand5.add(AllCards.a5C);
        aHand5.add(AllCards.a6C);
        aHand5.add(AllCards.a7C);
        aHand5.add(AllCards.a8C);
        aHand5.add(AllCards.aJH);
        aHand5.add(AllCards.a3H);
        aHand5.add(AllCards.a4H);

        // Like hand 5 but with three kings in place of the diamond run, so it has the same
        // leftovers and the same score.
        aHand6 = new Hand();
        aHand6.add(AllCards.aKC);
        aHand6.add(AllCards.aKS);
        aHand6.add(AllCards.aKD);
        aHand6.add(AllCards.a5C);
        aHand6.add(AllCards.a6C);
        aHand6.add(AllCards.a7C);
        aHand6.add(AllCards.a8C);
        aHand6.add(AllCards.aJH);
        aHand6.add(AllCards.a3H);
        aHand6.add(AllCards.a4H);
    }

    /**
     * No three cards share a rank or form a same-suit sequence, so all ten stay unmatched and no
     * set forms; this test does not check the score.
     */
    @Test(timeout = 100)
    public void test01() {
        aHand1.autoMatch();
        Set<Card> lUnmatched = aHand1.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand1.getMatchedSets();
        assertEquals(0, lMatched.size());
    }

    /**
     * The king group is the only set, leaving 2C, 3D, 4C, 8C, 9D, TC and JC, seven cards.
     */
    @Test(timeout = 100)
    public void test02() {
        aHand2.autoMatch();
        Set<Card> lUnmatched = aHand2.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = aHand2.getMatchedSets();
        assertEquals(1, lMatched.size());
        // The set is read straight from the iterator because the size check above leaves exactly
        // one element.
        ICardSet lGroup = lMatched.iterator().next();
        assertEquals(3, lGroup.size());
        assertTrue(lGroup.contains(AllCards.aKH));
        assertTrue(lGroup.contains(AllCards.aKC));
        assertTrue(lGroup.contains(AllCards.aKD));

        // Deadwood 2+3+4+8+9+10+10 = 46; the matched kings add nothing.
        assertEquals(46, aHand2.score());
    }

    /**
     * A group can take all four cards of a rank: the four jacks and three kings make two sets
     * covering seven cards.
     */
    @Test(timeout = 100)
    public void test03() {
        aHand3.autoMatch();
        Set<Card> lUnmatched = aHand3.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand3.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a9D));
        assertTrue(lUnmatched.contains(AllCards.aTC));
        assertTrue(lUnmatched.contains(AllCards.a3C));

        // Leftovers 9D + TC + 3C = 9+10+3 = 22.
        assertEquals(22, aHand3.score());
    }

    /**
     * A four-card run 5C to 8C is the only set, and the pair 3C, 3S stays unmatched.
     */
    @Test(timeout = 100)
    public void test04() {
        aHand4.autoMatch();
        Set<Card> lUnmatched = aHand4.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = aHand4.getMatchedSets();
        assertEquals(1, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a2C));
        assertTrue(lUnmatched.contains(AllCards.a3C));
        assertTrue(lUnmatched.contains(AllCards.a3S));
        assertTrue(lUnmatched.contains(AllCards.aJD));
        assertTrue(lUnmatched.contains(AllCards.aTC));
        assertTrue(lUnmatched.contains(AllCards.a4H));

        // 2+3+3+10+10+4 = 32 over the six listed leftovers.
        assertEquals(32, aHand4.score());
    }

    /**
     * Two runs in different suits; the hearts 3H and 4H stay unmatched because they need a third
     * card.
     */
    @Test(timeout = 100)
    public void test05() {
        aHand5.autoMatch();
        Set<Card> lUnmatched = aHand5.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand5.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJH));
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));

        // JH + 3H + 4H = 10+3+4 = 17.
        assertEquals(17, aHand5.score());
    }

    /**
     * The king group replaces hand 5's diamond run, so two sets still form and the same three
     * hearts are left.
     */
    @Test(timeout = 100)
    public void test06() {
        aHand6.autoMatch();
        Set<Card> lUnmatched = aHand6.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand6.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJH));
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));

        assertEquals(17, aHand6.score());
    }

    /**
     * Only pairs and two-card sequences appear (3D/3C, KD/KC, 3D/4D without 5D), none reaching
     * three cards, so nothing matches.
     */
    @Test(timeout = 100)
    public void test07() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aKC);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(0, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a5C));

        // The whole hand counts: 5+6+9+10+3+3+4+10+10+10 = 70.
        assertEquals(70, lHand.score());
    }

    /**
     * Pairs 9H/9C and TS/TD and the two-heart sequence JH, QH all fall short of three cards.
     */
    @Test(timeout = 100)
    public void test08() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.aQH);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a5C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(0, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a9H));

        // 9+9+10+4+10+1+10+10+6+5 = 74, with AC counted as 1.
        assertEquals(74, lHand.score());
    }

    /**
     * 5H/6H and 7D/8D are two-card sequences, 8D/8S is a pair, and QS next to KH differs in suit,
     * so nothing matches.
     */
    @Test(timeout = 100)
    public void test09() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.aQS);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.aAD);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(0, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a5H));

        // 4+8+10+10+6+5+8+7+3+1 = 62, with AD counted as 1.
        assertEquals(62, lHand.score());
    }

    /**
     * 3H/3D and 9D/9C are pairs, and 8H next to 9D or 9C differs in suit, so all ten cards stay
     * unmatched.
     */
    @Test(timeout = 100)
    public void test10() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a9C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(0, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a3D));

        // 5+1+10+3+3+8+9+10+7+9 = 65.
        assertEquals(65, lHand.score());
    }

    /**
     * 3H, 4H and 5H make the one run; 2D is the next rank down but in another suit, so it cannot
     * extend it.
     */
    @Test(timeout = 100)
    public void test11() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.a2D);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a5H);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aAC));

        // Leftovers AC, 6D, TS, 9D, 6C, KD and 2D give 1+6+10+9+6+10+2 = 44.
        assertEquals(44, lHand.score());
    }

    /**
     * Group 3C, 3D, 3H is the only set; TH and TD remain a pair.
     */
    @Test(timeout = 100)
    public void test12() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a3H);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aTH));

        // 10+10+9+2+10+8+6 = 55.
        assertEquals(55, lHand.score());
    }

    /**
     * The threes group takes 3C, and 2C has no 4C anyway, so 2C stays single; AS and AH are only
     * two aces.
     */
    @Test(timeout = 100)
    public void test13() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a3H);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a2C));

        // 2+10+5+6+1+1+8 = 33.
        assertEquals(33, lHand.score());
    }

    /**
     * Run 4D, 5D, 6D forms; 3C with 3H, 5H and 6C each pair with one card only, so they stay out.
     */
    @Test(timeout = 100)
    public void test14() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a6D);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a9H));

        // 9+10+3+6+10+3+5 = 46.
        assertEquals(46, lHand.score());
    }

    /**
     * Group JD, JH, JS forms; 7C and 8C lack a 9C, and 9S is the wrong suit for it.
     */
    @Test(timeout = 100)
    public void test15() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aKS);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a9S);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aJS);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aKS));

        // 10+10+3+1+7+8+9 = 48.
        assertEquals(48, lHand.score());
    }

    /**
     * Two groups: all four tens and the fours 4D, 4H, 4S, seven cards in all.
     */
    @Test(timeout = 100)
    public void test16() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aKS);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.aAD);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a4S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aKS));

        // KS + QD + AD = 10+10+1 = 21.
        assertEquals(21, lHand.score());
    }

    /**
     * Run 6C, 7C, 8C and group KC, KD, KH; 7S and 8D each pair with a club already in the run, so
     * neither reaches three of a rank.
     */
    @Test(timeout = 100)
    public void test17() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.aKC);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.aKH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a5D));

        // 5D + 8D + JH + 7S = 5+8+10+7 = 30.
        assertEquals(30, lHand.score());
    }

    /**
     * A four-card run 4D to 7D; 7S is only the second seven.
     */
    @Test(timeout = 100)
    public void test18() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a9S);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a7D);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aTH));

        // 10+10+10+2+9+7 = 48 over TH, TD, QD, 2H, 9S and 7S.
        assertEquals(48, lHand.score());
    }

    /**
     * Group 2C, 2H, 2S and run 7H, 8H, 9H; 3C and 5C have no 4C between them.
     */
    @Test(timeout = 100)
    public void test19() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.a7H);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9H);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a3C));

        // 3C + TS + 5C + QC = 3+10+5+10 = 28.
        assertEquals(28, lHand.score());
    }

    /**
     * Run TC, JC, QC, KC is the only set.
     */
    @Test(timeout = 100)
    public void test20() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.aKC);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a5D));

        // 5+10+4+8+9+1 = 37.
        assertEquals(37, lHand.score());
    }

    /**
     * AS, 2S, 3S, 4S counts as one run, so an ace can sit below a two at the low end.
     */
    @Test(timeout = 100)
    public void test21() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a4S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a4C));

        // 4C + 8H + JH + 7C + JD + 6H = 45.
        assertEquals(45, lHand.score());
    }

    /**
     * Group 3D, 3H, 3S and run 6S to 9S; 4H has no neighbour in hearts.
     */
    @Test(timeout = 100)
    public void test22() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a6S);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a9S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a6D));

        // 6D + QC + 4H = 6+10+4 = 20.
        assertEquals(20, lHand.score());
    }

    /**
     * Run 5S to 8S; 4D/4C is only a pair.
     */
    @Test(timeout = 100)
    public void test23() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.a6S);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a8S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a4D));

        // 4+4+10+1+9+2 = 30.
        assertEquals(30, lHand.score());
    }

    /**
     * JD fits either the diamond run 9D to QD or the group JS, JC, JD. The run leaves JS, 8C, TC,
     * 2H, JC, 9S = 49; the group leaves 8C, TC, 2H, 9S, 9D, TD, QD = 58. The assertions require
     * the run.
     */
    @Test(timeout = 100)
    public void test24() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.a9S);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aQD);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        // JS among the leftovers confirms the jack group did not form.
        assertTrue(lUnmatched.contains(AllCards.aJS));

        assertEquals(49, lHand.score());
    }

    /**
     * Run 3C, 4C, 5C and group 9D, 9H, 9S; 5H cannot make a group because 5C is in the run and no
     * third five exists.
     */
    @Test(timeout = 100)
    public void test25() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.a6S);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.a9S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aTH));

        // TH + KH + 6S + 5H = 10+10+6+5 = 31.
        assertEquals(31, lHand.score());
    }

    /**
     * Run 7S, 8S, 9S and group AC, AD, AH; 7D is left because it is only the second seven.
     */
    @Test(timeout = 100)
    public void test26() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a9S);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.aAD);
        lHand.add(AllCards.aAH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a7D));

        // 7+10+10+3 = 30.
        assertEquals(30, lHand.score());
    }

    /**
     * All four eights make one group; the other six cards have no partner.
     */
    @Test(timeout = 100)
    public void test27() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a8S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a3C));

        // 3+10+6+10+3+5 = 37.
        assertEquals(37, lHand.score());
    }

    /**
     * AC to 4C is a run; 2D with 2C would be only a pair, so 2D stays out.
     */
    @Test(timeout = 100)
    public void test28() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aKS);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.a2D);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aKS));

        // KS + 7D + JH + 5S + QD + 2D = 10+7+10+5+10+2 = 44.
        assertEquals(44, lHand.score());
    }

    /**
     * 8C fits run 6C, 7C, 8C (leaving KS, 7D, 8D, 8S = 33) or group 8C, 8D, 8S (leaving KS, 7D,
     * 6C, 7C = 30). Only the group choice gives the asserted four leftovers and 30, with TH, JH,
     * QH as the second set.
     */
    @Test(timeout = 100)
    public void test29() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aKS);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aQH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.aKS));

        assertEquals(30, lHand.score());
    }

    /**
     * 3C fits run AC to 4C (leaving 4D, KH, 8C, KD, 3S, 3D = 38) or group 3C, 3D, 3S (leaving 4D,
     * KH, 8C, KD, AC, 2C, 4C = 39). Six leftovers and 38 match the run.
     */
    @Test(timeout = 100)
    public void test30() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(1, lMatched.size());

        assertTrue(lUnmatched.contains(AllCards.a4D));

        assertEquals(38, lHand.score());
    }

    /**
     * Group of three eights, three nines and all four jacks covers all ten cards, so the score is
     * 0.
     */
    @Test(timeout = 100)
    public void test31() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aJS);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * 6D, 6H, 6S would make a group, but taking it breaks all three runs; 0 needs the runs 4D to
     * 6D, 6H to 8H and 5S to 8S.
     */
    @Test(timeout = 100)
    public void test32() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.a7H);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.a6S);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a8S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * Two ace-low runs, AH to 3H and AC to 4C, plus the group 6C, 6H, 6S.
     */
    @Test(timeout = 100)
    public void test33() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.a6S);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * Group of kings, run 9C to JC and run 3S to 6S cover the hand.
     */
    @Test(timeout = 100)
    public void test34() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aKC);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a4S);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.a6S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * Run TS to QS, group 5C, 5D, 5H and run 8H to JH; TS and TH are only two tens, so the tens
     * never group.
     */
    @Test(timeout = 100)
    public void test35() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aTS);
        lHand.add(AllCards.aJS);
        lHand.add(AllCards.aQS);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aJH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * All four aces group, TC, TD, TS group, and 7H to 9H is a run.
     */
    @Test(timeout = 100)
    public void test36() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a7H);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.aAD);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aTS);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * Runs 3D to 5D, TC to KC and 9D to JD; TD and JD sit in the diamond run, not with the club
     * cards of the same rank.
     */
    @Test(timeout = 100)
    public void test37() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a3D);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.aKC);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aJD);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * Runs in three suits: 5D to 7D, AS to 3S and 9H to QH.
     */
    @Test(timeout = 100)
    public void test38() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aQH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * 9S could join 9C, 9D, 9H as a group of four, but then 7S and 8S would be stranded (15
     * points); 0 needs the run 7S, 8S, 9S.
     */
    @Test(timeout = 100)
    public void test39() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a9S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * 5C can go in the group 5C, 5D, 5H, 5S with the run 6C, 7C, 8C, or in the run 5C to 8C with
     * the group 5D, 5H, 5S. Both make three sets and 0, so the test does not fix which one.
     */
    @Test(timeout = 100)
    public void test40() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a5D);
        lHand.add(AllCards.a5H);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.aAH);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }

    /**
     * AC to TC are ten clubs in sequence; one set, and that set a run, means the ten-card run
     * stays whole rather than splitting.
     */
    @Test(timeout = 100)
    public void test41() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a2C);
        lHand.add(AllCards.a3C);
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.a5C);
        lHand.add(AllCards.a6C);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.aTC);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        // With a single set, the first element from the iterator is the run being checked.
        assertTrue(lMatched.iterator().next().isRun());
        assertEquals(1, lMatched.size());

        assertEquals(0, lHand.score());
    }
    /**
     * TD is moved out of the seven diamonds into the group TC, TD, TH. The diamonds split into 7D,
     * 8D, 9D and JD, QD, KD, and only 9S is left.
     */
    @Test(timeout = 100)
    public void test42() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.aTC);
        lHand.add(AllCards.aTH);
        lHand.add(AllCards.a9S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        // 9S counts 9. Keeping the diamond run whole would instead leave TC, TH and 9S, scoring
        // 29.
        assertEquals(9, lHand.score());
    }
    /**
     * Parallel runs 7 to 9 in clubs, diamonds and hearts, with TH extending hearts, cover all ten
     * cards. Grouping the sevens, eights and nines would leave TH for 10.
     */
    @Test(timeout = 100)
    public void test43() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a9C);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.a7H);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a9H);
        lHand.add(AllCards.aTH);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        // All three sets are runs, so this check passes whichever set the iterator returns first.
        assertTrue(lMatched.iterator().next().isRun());
        assertEquals(3, lMatched.size());

        assertEquals(0, lHand.score());
    }
    /**
     * Groups 7S, 7C, 7H and 8D, 8S, 8H plus run 9D, TD, JD leave only 6H. Using 6H, 7H, 8H or the
     * longer run 8D to JD would strand more cards.
     */
    @Test(timeout = 100)
    public void test44() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a7S);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.a7C);
        lHand.add(AllCards.a7H);
        lHand.add(AllCards.a6H);
        lHand.add(AllCards.a8H);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        // 6H alone counts 6; the run 8D to JD with the sevens would leave 6H, 8H, 8S = 22.
        assertEquals(6, lHand.score());
    }
    /**
     * Groups of aces (AD, AC, AS) and twos (2H, 2D, 2S) leave 3H, 4H, 3S, 5S = 15. Runs AS, 2S, 3S
     * and 2H, 3H, 4H leave AD, AC, 2D, 5S = 9.
     */
    @Test(timeout = 100)
    public void test45() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.aAD);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.aAC);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.a2D);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.aAS);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        // 1+1+2+5 = 9 matches the two-run arrangement.
        assertEquals(9, lHand.score());
    }
    /**
     * 4S leaves the spade run for group 4S, 4D, 4C; with AS, 2S, 3S and 2H, 3H, 4H only 2D is
     * left. Keeping AS to 4S would leave 4D, 4C, 2D = 10.
     */
    @Test(timeout = 100)
    public void test46() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a4S);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a4C);
        lHand.add(AllCards.a2H);
        lHand.add(AllCards.a3H);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a2D);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        // 2D alone counts 2.
        assertEquals(2, lHand.score());
    }
    /**
     * Sets 9D, TD, JD, then QD, QS, QC, then JH, QH, KH leave JC. The long run 9D to QD would
     * leave QS and QC as a pair, with JH, KH and JC unmatched (30).
     */
    @Test(timeout = 100)
    public void test47() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.aQS);
        lHand.add(AllCards.aQC);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aQH);
        lHand.add(AllCards.aKH);
        lHand.add(AllCards.aJC);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        // JC counts 10.
        assertEquals(10, lHand.score());
    }
    /**
     * JD fits group JH, JC, JD (leaving 8C, 8S, 9D, TD = 35) or run 9D, TD, JD (leaving 8C, 8S,
     * JH, JC = 36). With AS, 2S, 3S as the other set, 35 matches the group.
     */
    @Test(timeout = 100)
    public void test48() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a8C);
        lHand.add(AllCards.a8S);
        lHand.add(AllCards.aJH);
        lHand.add(AllCards.aJC);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        // 8+8+9+10 = 35.
        assertEquals(35, lHand.score());
    }
    /**
     * 4S goes into group 4S, 4H, 4D; the spade run shrinks to AS, 2S, 3S and the eights group,
     * leaving 5S. Keeping AS to 5S would leave 4H and 4D, scoring 8.
     */
    @Test(timeout = 100)
    public void test49() {
        Hand lHand = new Hand();
        lHand.add(AllCards.aAS);
        lHand.add(AllCards.a2S);
        lHand.add(AllCards.a3S);
        lHand.add(AllCards.a4S);
        lHand.add(AllCards.a5S);
        lHand.add(AllCards.a4H);
        lHand.add(AllCards.a4D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a8C);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(3, lMatched.size());

        // 5S alone counts 5.
        assertEquals(5, lHand.score());
    }
    /**
     * 8D goes into group 8D, 8H, 8S, leaving the run 9D to KD, with 6D and 7D left over. One
     * eight-card run 6D to KD would leave 8H and 8S, scoring 16.
     */
    @Test(timeout = 100)
    public void test50() {
        Hand lHand = new Hand();
        lHand.add(AllCards.a6D);
        lHand.add(AllCards.a7D);
        lHand.add(AllCards.a8D);
        lHand.add(AllCards.a9D);
        lHand.add(AllCards.aTD);
        lHand.add(AllCards.aJD);
        lHand.add(AllCards.aQD);
        lHand.add(AllCards.aKD);
        lHand.add(AllCards.a8H);
        lHand.add(AllCards.a8S);
        lHand.autoMatch();
        Set<Card> lUnmatched = lHand.getUnmatchedCards();
        assertEquals(2, lUnmatched.size());
        Set<ICardSet> lMatched = lHand.getMatchedSets();
        assertEquals(2, lMatched.size());

        // 6D + 7D = 6+7 = 13 with two sets.
        assertEquals(13, lHand.score());
    }


}
