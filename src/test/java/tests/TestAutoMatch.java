/*
 * Builds fifty fixed ten-card Hand objects from the AllCards constants, and each test calls
 * autoMatch on one hand and then checks how its cards were split into matched sets and unmatched
 * cards, usually along with the score. Every test calls autoMatch before reading
 * getUnmatchedCards, getMatchedSets or score, so those reads see the state autoMatch left.
 * Wherever a score is asserted, it equals the sum of the unmatched cards, taking A as 1, T, J, Q
 * and K as 10 and a digit as its digit, so a fully matched hand scores 0. Many hands offer one
 * card to two candidate sets, and the expectations fix which split the matcher has to choose.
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

public class TestAutoMatch {
    /**
     * This is the per-test limit in milliseconds for the JUnit 4 timeout attribute. A matcher that
     * tries too many splittings of a ten-card hand fails the test instead of stalling the run.
     */
    private static final int Time = 100;

    /**
     * Each aHandN is read only by the test with the same number. They are instance fields rebuilt
     * before every test, so autoMatch state from one test never reaches another.
     */
    private Hand aHand1;
    private Hand aHand2;
    private Hand aHand3;
    private Hand aHand4;
    private Hand aHand5;
    private Hand aHand6;
    private Hand aHand7;
    private Hand aHand8;
    private Hand aHand9;
    private Hand aHand10;
    private Hand aHand11;
    private Hand aHand12;
    private Hand aHand13;
    private Hand aHand14;
    private Hand aHand15;
    private Hand aHand16;
    private Hand aHand17;
    private Hand aHand18;
    private Hand aHand19;
    private Hand aHand20;
    private Hand aHand21;
    private Hand aHand22;
    private Hand aHand23;
    private Hand aHand24;
    private Hand aHand25;
    private Hand aHand26;
    private Hand aHand27;
    private Hand aHand28;
    private Hand aHand29;
    private Hand aHand30;
    private Hand aHand31;
    private Hand aHand32;
    private Hand aHand33;
    private Hand aHand34;
    private Hand aHand35;
    private Hand aHand36;
    private Hand aHand37;
    private Hand aHand38;
    private Hand aHand39;
    private Hand aHand40;
    private Hand aHand41;
    private Hand aHand42;
    private Hand aHand43;
    private Hand aHand44;
    private Hand aHand45;
    private Hand aHand46;
    private Hand aHand47;
    private Hand aHand48;
    private Hand aHand49;
    private Hand aHand50;

    /**
     * JUnit runs this before each test method, so all fifty hands are rebuilt every time even
     * though a test uses only one. Each hand receives ten add calls.
     */
    @Before
    public void setUp() {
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

        aHand7 = new Hand();
        aHand7.add(AllCards.aAC);
        aHand7.add(AllCards.a2C);
        aHand7.add(AllCards.a3H);
        aHand7.add(AllCards.a4H);
        aHand7.add(AllCards.a5D);
        aHand7.add(AllCards.a6D);
        aHand7.add(AllCards.a7S);
        aHand7.add(AllCards.a8S);
        aHand7.add(AllCards.aKC);
        aHand7.add(AllCards.aQS);

        aHand8 = new Hand();
        aHand8.add(AllCards.aAC);
        aHand8.add(AllCards.a2C);
        aHand8.add(AllCards.a4C);
        aHand8.add(AllCards.a5C);
        aHand8.add(AllCards.a7C);
        aHand8.add(AllCards.a8C);
        aHand8.add(AllCards.aTC);
        aHand8.add(AllCards.aJC);
        aHand8.add(AllCards.aKC);
        aHand8.add(AllCards.aAS);

        aHand9 = new Hand();
        aHand9.add(AllCards.aAC);
        aHand9.add(AllCards.aAS);
        aHand9.add(AllCards.a2C);
        aHand9.add(AllCards.a2S);
        aHand9.add(AllCards.a4C);
        aHand9.add(AllCards.a4S);
        aHand9.add(AllCards.a5C);
        aHand9.add(AllCards.a5S);
        aHand9.add(AllCards.a7C);
        aHand9.add(AllCards.a7S);

        aHand10 = new Hand();
        aHand10.add(AllCards.aAD);
        aHand10.add(AllCards.aAH);
        aHand10.add(AllCards.a3D);
        aHand10.add(AllCards.a6S);
        aHand10.add(AllCards.a6C);
        aHand10.add(AllCards.a9S);
        aHand10.add(AllCards.aJS);
        aHand10.add(AllCards.aQC);
        aHand10.add(AllCards.aKD);
        aHand10.add(AllCards.aKC);

        aHand11 = new Hand();
        aHand11.add(AllCards.aAS);
        aHand11.add(AllCards.aAC);
        aHand11.add(AllCards.aAD);
        aHand11.add(AllCards.aAH);
        aHand11.add(AllCards.a6C);
        aHand11.add(AllCards.a9S);
        aHand11.add(AllCards.aJS);
        aHand11.add(AllCards.aQC);
        aHand11.add(AllCards.aKD);
        aHand11.add(AllCards.aKC);

        aHand12 = new Hand();
        aHand12.add(AllCards.aAS);
        aHand12.add(AllCards.aAC);
        aHand12.add(AllCards.aAD);
        aHand12.add(AllCards.aAH);
        aHand12.add(AllCards.a2C);
        aHand12.add(AllCards.a2D);
        aHand12.add(AllCards.a2S);
        aHand12.add(AllCards.a3H);
        aHand12.add(AllCards.a4H);
        aHand12.add(AllCards.a4S);

        aHand13 = new Hand();
        aHand13.add(AllCards.a7C);
        aHand13.add(AllCards.a7S);
        aHand13.add(AllCards.a7D);
        aHand13.add(AllCards.a8H);
        aHand13.add(AllCards.a9H);
        aHand13.add(AllCards.aTH);
        aHand13.add(AllCards.aJH);
        aHand13.add(AllCards.aQH);
        aHand13.add(AllCards.aKH);
        aHand13.add(AllCards.aKS);

        aHand14 = new Hand();
        aHand14.add(AllCards.a8D);
        aHand14.add(AllCards.a8H);
        aHand14.add(AllCards.a8S);
        aHand14.add(AllCards.a8C);
        aHand14.add(AllCards.a9D);
        aHand14.add(AllCards.a9H);
        aHand14.add(AllCards.a9S);
        aHand14.add(AllCards.a9C);
        aHand14.add(AllCards.a3S);
        aHand14.add(AllCards.a4D);

        aHand15 = new Hand();
        aHand15.add(AllCards.aAH);
        aHand15.add(AllCards.a2H);
        aHand15.add(AllCards.a3H);
        aHand15.add(AllCards.a4H);
        aHand15.add(AllCards.a5H);
        aHand15.add(AllCards.a6H);
        aHand15.add(AllCards.a7H);
        aHand15.add(AllCards.a8H);
        aHand15.add(AllCards.a9H);
        aHand15.add(AllCards.a2C);

        aHand16 = new Hand();
        aHand16.add(AllCards.a2D);
        aHand16.add(AllCards.a3D);
        aHand16.add(AllCards.a4D);
        aHand16.add(AllCards.a6D);
        aHand16.add(AllCards.a7D);
        aHand16.add(AllCards.a8D);
        aHand16.add(AllCards.aQD);
        aHand16.add(AllCards.aQH);
        aHand16.add(AllCards.aQS);
        aHand16.add(AllCards.aTS);

        aHand17 = new Hand();
        aHand17.add(AllCards.aAS);
        aHand17.add(AllCards.aAC);
        aHand17.add(AllCards.aAD);
        aHand17.add(AllCards.a2D);
        aHand17.add(AllCards.a4D);
        aHand17.add(AllCards.a5D);
        aHand17.add(AllCards.a6D);
        aHand17.add(AllCards.a5C);
        aHand17.add(AllCards.a6C);
        aHand17.add(AllCards.a7C);
        
        aHand18 = new Hand();
        aHand18.add(AllCards.aTS);
        aHand18.add(AllCards.aTC);
        aHand18.add(AllCards.aTD);
        aHand18.add(AllCards.aJS);
        aHand18.add(AllCards.aJC);
        aHand18.add(AllCards.aJD);
        aHand18.add(AllCards.aKS);
        aHand18.add(AllCards.aKC);
        aHand18.add(AllCards.aKD);
        aHand18.add(AllCards.a3C);

        aHand19 = new Hand();
        aHand19.add(AllCards.aKS);
        aHand19.add(AllCards.aKC);
        aHand19.add(AllCards.aKD);
        aHand19.add(AllCards.aKH);
        aHand19.add(AllCards.aJC);
        aHand19.add(AllCards.aTC);
        aHand19.add(AllCards.a9C);
        aHand19.add(AllCards.a8C);
        aHand19.add(AllCards.aAD);
        aHand19.add(AllCards.aAH);

        aHand20 = new Hand();
        aHand20.add(AllCards.aKS);
        aHand20.add(AllCards.aQS);
        aHand20.add(AllCards.aJS);
        aHand20.add(AllCards.aTS);
        aHand20.add(AllCards.a9S);
        aHand20.add(AllCards.a8S);
        aHand20.add(AllCards.a6C);
        aHand20.add(AllCards.a6H);
        aHand20.add(AllCards.a6D);
        aHand20.add(AllCards.aAH);

        aHand21 = new Hand();
        aHand21.add(AllCards.aKS);
        aHand21.add(AllCards.aQS);
        aHand21.add(AllCards.aJS);
        aHand21.add(AllCards.aTS);
        aHand21.add(AllCards.a9S);
        aHand21.add(AllCards.a8S);
        aHand21.add(AllCards.a9C);
        aHand21.add(AllCards.a9H);
        aHand21.add(AllCards.a9D);
        aHand21.add(AllCards.aAH);


        aHand22 = new Hand();
        aHand22.add(AllCards.aKS);
        aHand22.add(AllCards.aQS);
        aHand22.add(AllCards.aJS);
        aHand22.add(AllCards.aTS);
        aHand22.add(AllCards.a9S);
        aHand22.add(AllCards.a8S);
        aHand22.add(AllCards.a8C);
        aHand22.add(AllCards.a8H);
        aHand22.add(AllCards.a8D);
        aHand22.add(AllCards.aAH);


        aHand23 = new Hand();
        aHand23.add(AllCards.aAH);
        aHand23.add(AllCards.a2H);
        aHand23.add(AllCards.a3H);
        aHand23.add(AllCards.a3S);
        aHand23.add(AllCards.a3C);
        aHand23.add(AllCards.a4H);
        aHand23.add(AllCards.a5H);
        aHand23.add(AllCards.a6H);
        aHand23.add(AllCards.a7H);
        aHand23.add(AllCards.a9H);

        aHand24 = new Hand();
        aHand24.add(AllCards.aAH);
        aHand24.add(AllCards.a2H);
        aHand24.add(AllCards.a3H);
        aHand24.add(AllCards.a4H);
        aHand24.add(AllCards.a4C);
        aHand24.add(AllCards.a4D);
        aHand24.add(AllCards.a5D);
        aHand24.add(AllCards.a6D);
        aHand24.add(AllCards.a7D);
        aHand24.add(AllCards.aAC);

        aHand25 = new Hand();
        aHand25.add(AllCards.aKD);
        aHand25.add(AllCards.aKC);
        aHand25.add(AllCards.aQD);
        aHand25.add(AllCards.aQC);
        aHand25.add(AllCards.aJD);
        aHand25.add(AllCards.aJC);
        aHand25.add(AllCards.aTD);
        aHand25.add(AllCards.aTC);
        aHand25.add(AllCards.aTH);
        aHand25.add(AllCards.a9C);

        aHand26 = new Hand();
        aHand26.add(AllCards.aKD);
        aHand26.add(AllCards.aKC);
        aHand26.add(AllCards.aQD);
        aHand26.add(AllCards.aQC);
        aHand26.add(AllCards.aJD);
        aHand26.add(AllCards.aJC);
        aHand26.add(AllCards.aTD);
        aHand26.add(AllCards.aTC);
        aHand26.add(AllCards.aQH);
        aHand26.add(AllCards.aJH);

        aHand27 = new Hand();
        aHand27.add(AllCards.aAD);
        aHand27.add(AllCards.aAC);
        aHand27.add(AllCards.aAH);
        aHand27.add(AllCards.a2H);
        aHand27.add(AllCards.a3H);
        aHand27.add(AllCards.a4H);
        aHand27.add(AllCards.a5H);
        aHand27.add(AllCards.a7C);
        aHand27.add(AllCards.a2C);
        aHand27.add(AllCards.a2D);

        aHand28 = new Hand();
        aHand28.add(AllCards.aKD);
        aHand28.add(AllCards.aKC);
        aHand28.add(AllCards.aKH);
        aHand28.add(AllCards.aKS);
        aHand28.add(AllCards.aQH);
        aHand28.add(AllCards.aQD);
        aHand28.add(AllCards.aQS);
        aHand28.add(AllCards.aQC);
        aHand28.add(AllCards.a2C);
        aHand28.add(AllCards.a2D);

        aHand29 = new Hand();
        aHand29.add(AllCards.aAC);
        aHand29.add(AllCards.a2C);
        aHand29.add(AllCards.a3C);
        aHand29.add(AllCards.a4S);
        aHand29.add(AllCards.a5C);
        aHand29.add(AllCards.a6C);
        aHand29.add(AllCards.a7C);
        aHand29.add(AllCards.a7D);
        aHand29.add(AllCards.a8D);
        aHand29.add(AllCards.a9D);

        aHand30 = new Hand();
        aHand30.add(AllCards.aAC);
        aHand30.add(AllCards.a2C);
        aHand30.add(AllCards.a3C);
        aHand30.add(AllCards.a4C);
        aHand30.add(AllCards.a5C);
        aHand30.add(AllCards.a6D);
        aHand30.add(AllCards.a7C);
        aHand30.add(AllCards.a8C);
        aHand30.add(AllCards.a9C);
        aHand30.add(AllCards.aTC);

        aHand31 = new Hand();
        aHand31.add(AllCards.aAS);
        aHand31.add(AllCards.a2S);
        aHand31.add(AllCards.a3S);
        aHand31.add(AllCards.a4C);
        aHand31.add(AllCards.a5C);
        aHand31.add(AllCards.a6C);
        aHand31.add(AllCards.a7C);
        aHand31.add(AllCards.a8H);
        aHand31.add(AllCards.a8C);
        aHand31.add(AllCards.a8D);

        aHand32 = new Hand();
        aHand32.add(AllCards.a2S);
        aHand32.add(AllCards.a2D);
        aHand32.add(AllCards.a2H);
        aHand32.add(AllCards.aQD);
        aHand32.add(AllCards.aQC);
        aHand32.add(AllCards.aQS);
        aHand32.add(AllCards.a4S);
        aHand32.add(AllCards.a5S);
        aHand32.add(AllCards.a6S);
        aHand32.add(AllCards.a7S);

        aHand33 = new Hand();
        aHand33.add(AllCards.aAC);
        aHand33.add(AllCards.a2C);
        aHand33.add(AllCards.a3C);
        aHand33.add(AllCards.a4C);
        aHand33.add(AllCards.a5C);
        aHand33.add(AllCards.a6C);
        aHand33.add(AllCards.a7C);
        aHand33.add(AllCards.a8C);
        aHand33.add(AllCards.a9C);
        aHand33.add(AllCards.aTC);

        aHand34 = new Hand();
        aHand34.add(AllCards.a5C);
        aHand34.add(AllCards.a6C);
        aHand34.add(AllCards.a7C);
        aHand34.add(AllCards.a8C);
        aHand34.add(AllCards.a9C);
        aHand34.add(AllCards.aTC);
        aHand34.add(AllCards.aJC);
        aHand34.add(AllCards.aQC);
        aHand34.add(AllCards.aQH);
        aHand34.add(AllCards.aQS);

        aHand35 = new Hand();
        aHand35.add(AllCards.aAD);
        aHand35.add(AllCards.a2D);
        aHand35.add(AllCards.a3D);
        aHand35.add(AllCards.a4D);
        aHand35.add(AllCards.aAS);
        aHand35.add(AllCards.a2S);
        aHand35.add(AllCards.a3S);
        aHand35.add(AllCards.aAC);
        aHand35.add(AllCards.a2C);
        aHand35.add(AllCards.a3C);

        aHand36 = new Hand();
        aHand36.add(AllCards.aTS);
        aHand36.add(AllCards.aTC);
        aHand36.add(AllCards.aTH);
        aHand36.add(AllCards.aTD);
        aHand36.add(AllCards.a3C);
        aHand36.add(AllCards.a4C);
        aHand36.add(AllCards.a5C);
        aHand36.add(AllCards.aJH);
        aHand36.add(AllCards.aJD);
        aHand36.add(AllCards.aJS);

        aHand37 = new Hand();
        aHand37.add(AllCards.aAH);
        aHand37.add(AllCards.a2H);
        aHand37.add(AllCards.a3H);
        aHand37.add(AllCards.a4H);
        aHand37.add(AllCards.a3C);
        aHand37.add(AllCards.a4C);
        aHand37.add(AllCards.a3S);
        aHand37.add(AllCards.a4S);
        aHand37.add(AllCards.a3D);
        aHand37.add(AllCards.a4D);

        aHand38 = new Hand();
        aHand38.add(AllCards.aTS);
        aHand38.add(AllCards.aJS);
        aHand38.add(AllCards.aQS);
        aHand38.add(AllCards.aKS);
        aHand38.add(AllCards.aJC);
        aHand38.add(AllCards.aQC);
        aHand38.add(AllCards.aJD);
        aHand38.add(AllCards.aQD);
        aHand38.add(AllCards.aJH);
        aHand38.add(AllCards.aQH);

        aHand39 = new Hand();
        aHand39.add(AllCards.aAC);
        aHand39.add(AllCards.a2C);
        aHand39.add(AllCards.a3C);
        aHand39.add(AllCards.a4C);
        aHand39.add(AllCards.a6C);
        aHand39.add(AllCards.a7C);
        aHand39.add(AllCards.a8C);
        aHand39.add(AllCards.a9C);
        aHand39.add(AllCards.aTC);
        aHand39.add(AllCards.aJC);

        aHand40 = new Hand();
        aHand40.add(AllCards.a5H);
        aHand40.add(AllCards.a6H);
        aHand40.add(AllCards.a7H);
        aHand40.add(AllCards.a8C);
        aHand40.add(AllCards.a8D);
        aHand40.add(AllCards.a8H);
        aHand40.add(AllCards.a8S);
        aHand40.add(AllCards.a4H);
        aHand40.add(AllCards.a4C);
        aHand40.add(AllCards.a4S);

        aHand41 = new Hand();
        aHand41.add(AllCards.aAS);
        aHand41.add(AllCards.aAH);
        aHand41.add(AllCards.aAD);
        aHand41.add(AllCards.a2S);
        aHand41.add(AllCards.a2H);
        aHand41.add(AllCards.a2D);
        aHand41.add(AllCards.a3S);
        aHand41.add(AllCards.a3H);
        aHand41.add(AllCards.a3D);
        aHand41.add(AllCards.a4H);

        aHand42 = new Hand();
        aHand42.add(AllCards.a5H);
        aHand42.add(AllCards.a4H);
        aHand42.add(AllCards.a6H);
        aHand42.add(AllCards.a7H);
        aHand42.add(AllCards.a5D);
        aHand42.add(AllCards.a5C);
        aHand42.add(AllCards.a5S);
        aHand42.add(AllCards.a6D);
        aHand42.add(AllCards.a7D);
        aHand42.add(AllCards.a8D);

        aHand43 = new Hand();
        aHand43.add(AllCards.aKH);
        aHand43.add(AllCards.aQS);
        aHand43.add(AllCards.aQH);
        aHand43.add(AllCards.aQC);
        aHand43.add(AllCards.aQD);
        aHand43.add(AllCards.aJH);
        aHand43.add(AllCards.aJC);
        aHand43.add(AllCards.aTC);
        aHand43.add(AllCards.aTS);
        aHand43.add(AllCards.aTD);

        aHand44 = new Hand();
        aHand44.add(AllCards.aKH);
        aHand44.add(AllCards.aQH);
        aHand44.add(AllCards.aJH);
        aHand44.add(AllCards.aJC);
        aHand44.add(AllCards.aJD);
        aHand44.add(AllCards.aJS);
        aHand44.add(AllCards.aTH);
        aHand44.add(AllCards.aTC);
        aHand44.add(AllCards.aTS);
        aHand44.add(AllCards.aTD);

        aHand45 = new Hand();
        aHand45.add(AllCards.a5H);
        aHand45.add(AllCards.a6H);
        aHand45.add(AllCards.a7H);
        aHand45.add(AllCards.a6C);
        aHand45.add(AllCards.a7C);
        aHand45.add(AllCards.a8C);
        aHand45.add(AllCards.a5D);
        aHand45.add(AllCards.a6D);
        aHand45.add(AllCards.a7D);
        aHand45.add(AllCards.a5S);

        aHand46 = new Hand();
        aHand46.add(AllCards.aAH);
        aHand46.add(AllCards.a2H);
        aHand46.add(AllCards.a2C);
        aHand46.add(AllCards.a3H);
        aHand46.add(AllCards.a3C);
        aHand46.add(AllCards.a3S);
        aHand46.add(AllCards.a4H);
        aHand46.add(AllCards.a4C);
        aHand46.add(AllCards.a4S);
        aHand46.add(AllCards.a4D);

        aHand47 = new Hand();
        aHand47.add(AllCards.aKH);
        aHand47.add(AllCards.aQH);
        aHand47.add(AllCards.aQC);
        aHand47.add(AllCards.aJH);
        aHand47.add(AllCards.aJC);
        aHand47.add(AllCards.aJS);
        aHand47.add(AllCards.aTH);
        aHand47.add(AllCards.aTC);
        aHand47.add(AllCards.aTS);
        aHand47.add(AllCards.aTD);

        aHand48 = new Hand();
        aHand48.add(AllCards.a3C);
        aHand48.add(AllCards.a4C);
        aHand48.add(AllCards.a6C);
        aHand48.add(AllCards.a7C);
        aHand48.add(AllCards.a4H);
        aHand48.add(AllCards.a5H);
        aHand48.add(AllCards.a6H);
        aHand48.add(AllCards.a4D);
        aHand48.add(AllCards.a5D);
        aHand48.add(AllCards.a6D);

        aHand49 = new Hand();
        aHand49.add(AllCards.a4S);
        aHand49.add(AllCards.a4C);
        aHand49.add(AllCards.a4D);
        aHand49.add(AllCards.a4H);
        aHand49.add(AllCards.a6C);
        aHand49.add(AllCards.a6S);
        aHand49.add(AllCards.a6H);
        aHand49.add(AllCards.a5H);
        aHand49.add(AllCards.a5S);
        aHand49.add(AllCards.a6D);

        aHand50 = new Hand();
        aHand50.add(AllCards.aAC);
        aHand50.add(AllCards.a2C);
        aHand50.add(AllCards.a3C);
        aHand50.add(AllCards.a2S);
        aHand50.add(AllCards.a3S);
        aHand50.add(AllCards.a4S);
        aHand50.add(AllCards.a5S);
        aHand50.add(AllCards.a3D);
        aHand50.add(AllCards.a5D);
        aHand50.add(AllCards.a5H);
    }

    @Test (timeout = Time)
    public void test01() {
        aHand1.autoMatch();
        Set<Card> lUnmatched = aHand1.getUnmatchedCards();
        // The clubs here are 2, 4, 6, 8, T and J, so the longest same-suit sequence is aTC with
        // aJC, only two cards long. No rank repeats either, so all ten cards must stay unmatched.
        // The score is not checked.
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand1.getMatchedSets();
        assertEquals(0, lMatched.size());
    }

    @Test (timeout = Time)
    public void test02() {
        aHand2.autoMatch();
        Set<Card> lUnmatched = aHand2.getUnmatchedCards();
        assertEquals(7, lUnmatched.size());
        Set<ICardSet> lMatched = aHand2.getMatchedSets();
        assertEquals(1, lMatched.size());
        // Because exactly one set was asserted above, the first element the iterator returns is
        // that set, whatever order the Set uses.
        ICardSet lGroup = lMatched.iterator().next();
        assertEquals(3, lGroup.size());
        assertTrue(lGroup.contains(AllCards.aKH));
        assertTrue(lGroup.contains(AllCards.aKC));
        assertTrue(lGroup.contains(AllCards.aKD));
        // The seven unmatched cards a2C, a3D, a4C, a8C, a9D, aTC and aJC give 2+3+4+8+9+10+10 =
        // 46. The three K cards are the only set.
        assertEquals(46, aHand2.score());
    }

    @Test (timeout = Time)
    public void test03() {
        aHand3.autoMatch();
        Set<Card> lUnmatched = aHand3.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand3.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a9D));
        assertTrue(lUnmatched.contains(AllCards.aTC));
        assertTrue(lUnmatched.contains(AllCards.a3C));
        // Four J cards and three K cards make the two sets. That leaves a9D, aTC and a3C, which
        // give 9+10+3 = 22.
        assertEquals(22, aHand3.score());
    }

    @Test (timeout = Time)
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
        // Only a5C through a8C forms a set. a2C and a3C stop at the missing a4C, because the hand
        // holds a4H instead. The rest give 2+3+3+10+10+4 = 32.
        assertEquals(32, aHand4.score());
    }

    @Test (timeout = Time)
    public void test05() {
        aHand5.autoMatch();
        Set<Card> lUnmatched = aHand5.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand5.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJH));
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));
        // aTD, aJD, aQD and a5C..a8C are the sets. aJH has only aJD as a rank partner, and a3H,
        // a4H are just two hearts in a row, so the total is 10+3+4 = 17.
        assertEquals(17, aHand5.score());
    }

    @Test (timeout = Time)
    public void test06() {
        aHand6.autoMatch();
        Set<Card> lUnmatched = aHand6.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand6.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJH));
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));
        // The leftover cards are the same as in hand 5, but the first set is three K cards rather
        // than a diamond sequence. The score is again 17.
        assertEquals(17, aHand6.score());
    }

    @Test (timeout = Time)
    public void test07() {
        aHand7.autoMatch();
        Set<Card> lUnmatched = aHand7.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand7.getMatchedSets();
        assertEquals(0, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAC));
        assertTrue(lUnmatched.contains(AllCards.a2C));
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));
        assertTrue(lUnmatched.contains(AllCards.a5D));
        assertTrue(lUnmatched.contains(AllCards.a6D));
        assertTrue(lUnmatched.contains(AllCards.a7S));
        assertTrue(lUnmatched.contains(AllCards.a8S));
        assertTrue(lUnmatched.contains(AllCards.aKC));
        assertTrue(lUnmatched.contains(AllCards.aQS));
        // Each suit holds at most two adjacent cards and no rank repeats, so nothing matches:
        // 1+2+3+4+5+6+7+8+10+10 = 56.
        assertEquals(56, aHand7.score());
    }

    @Test (timeout = Time)
    public void test08() {
        aHand8.autoMatch();
        Set<Card> lUnmatched = aHand8.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand8.getMatchedSets();
        assertEquals(0, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAC));
        assertTrue(lUnmatched.contains(AllCards.a2C));
        assertTrue(lUnmatched.contains(AllCards.a4C));
        assertTrue(lUnmatched.contains(AllCards.a5C));
        assertTrue(lUnmatched.contains(AllCards.a7C));
        assertTrue(lUnmatched.contains(AllCards.a8C));
        assertTrue(lUnmatched.contains(AllCards.aTC));
        assertTrue(lUnmatched.contains(AllCards.aJC));
        assertTrue(lUnmatched.contains(AllCards.aKC));
        assertTrue(lUnmatched.contains(AllCards.aAS));
        // The clubs have gaps at 3, 6, 9 and Q, so they never give three in a row, and aAS only
        // pairs with aAC. The total is 1+2+4+5+7+8+10+10+10+1 = 58.
        assertEquals(58, aHand8.score());
    }

    @Test (timeout = Time)
    public void test09() {
        aHand9.autoMatch();
        Set<Card> lUnmatched = aHand9.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand9.getMatchedSets();
        assertEquals(0, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAC));
        assertTrue(lUnmatched.contains(AllCards.aAS));
        assertTrue(lUnmatched.contains(AllCards.a2C));
        assertTrue(lUnmatched.contains(AllCards.a2S));
        assertTrue(lUnmatched.contains(AllCards.a4C));
        assertTrue(lUnmatched.contains(AllCards.a4S));
        assertTrue(lUnmatched.contains(AllCards.a5C));
        assertTrue(lUnmatched.contains(AllCards.a5S));
        assertTrue(lUnmatched.contains(AllCards.a7C));
        assertTrue(lUnmatched.contains(AllCards.a7S));
        // This hand is five rank pairs across two suits, with no third card of any rank and no
        // three-card club sequence. The score is 2×(1+2+4+5+7) = 38.
        assertEquals(38, aHand9.score());
    }

    @Test (timeout = Time)
    public void test10() {
        aHand10.autoMatch();
        Set<Card> lUnmatched = aHand10.getUnmatchedCards();
        assertEquals(10, lUnmatched.size());
        Set<ICardSet> lMatched = aHand10.getMatchedSets();
        assertEquals(0, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aKC));
        assertTrue(lUnmatched.contains(AllCards.aKD));
        assertTrue(lUnmatched.contains(AllCards.aQC));
        assertTrue(lUnmatched.contains(AllCards.aJS));
        assertTrue(lUnmatched.contains(AllCards.a9S));
        assertTrue(lUnmatched.contains(AllCards.a6C));
        assertTrue(lUnmatched.contains(AllCards.a6S));
        assertTrue(lUnmatched.contains(AllCards.a3D));
        assertTrue(lUnmatched.contains(AllCards.aAH));
        assertTrue(lUnmatched.contains(AllCards.aAD));
        // There are pairs of A, 6 and K, and aQC with aKC lacks aJC. Nothing reaches three cards,
        // so the score is 1+1+3+6+6+9+10+10+10+10 = 66.
        assertEquals(66, aHand10.score());
    }

    @Test (timeout = Time)
    public void test11() {
        aHand11.autoMatch();
        Set<Card> lUnmatched = aHand11.getUnmatchedCards();
        assertEquals(6, lUnmatched.size());
        Set<ICardSet> lMatched = aHand11.getMatchedSets();
        assertEquals(1, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aKC));
        assertTrue(lUnmatched.contains(AllCards.aKD));
        assertTrue(lUnmatched.contains(AllCards.aQC));
        assertTrue(lUnmatched.contains(AllCards.aJS));
        assertTrue(lUnmatched.contains(AllCards.a9S));
        assertTrue(lUnmatched.contains(AllCards.a6C));
        // The four A cards make the one set. aKC and aQC lack aJC, and aJS and a9S lack aTS, so
        // the rest give 10+10+10+10+9+6 = 55.
        assertEquals(55, aHand11.score());
    }

    @Test (timeout = Time)
    public void test12() {
        aHand12.autoMatch();
        Set<Card> lUnmatched = aHand12.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand12.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3H));
        assertTrue(lUnmatched.contains(AllCards.a4H));
        assertTrue(lUnmatched.contains(AllCards.a4S));
        // The four A cards and the three 2 cards are the sets. a3H and a4H cannot run down to aAH
        // because a2H is absent, which leaves 3+4+4 = 11.
        assertEquals(11, aHand12.score());
    }

    @Test (timeout = Time)
    public void test13() {
        aHand13.autoMatch();
        Set<Card> lUnmatched = aHand13.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand13.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aKS));
        // a7C, a7S and a7D form a group, and a8H through aKH form a six-card sequence. aKS has
        // only aKH as a rank partner, so it is left at 10.
        assertEquals(10, aHand13.score());
    }

    @Test (timeout = Time)
    public void test14() {
        aHand14.autoMatch();
        Set<Card> lUnmatched = aHand14.getUnmatchedCards();
        assertEquals(2, lUnmatched.size());
        Set<ICardSet> lMatched = aHand14.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3S));
        assertTrue(lUnmatched.contains(AllCards.a4D));
        // The 8 cards and the 9 cards form two four-card sets. a3S and a4D remain, giving 3+4 = 7.
        assertEquals(7, aHand14.score());
    }

    @Test (timeout = Time)
    public void test15() {
        aHand15.autoMatch();
        Set<Card> lUnmatched = aHand15.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand15.getMatchedSets();
        assertEquals(1, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a2C));
        // aAH through a9H is a single nine-card set, so getMatchedSets holds one entry. a2C alone
        // gives 2.
        assertEquals(2, aHand15.score());
    }

    @Test (timeout = Time)
    public void test16() {
        aHand16.autoMatch();
        Set<Card> lUnmatched = aHand16.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand16.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aTS));
        // The diamonds split at the missing a5D into a2D..a4D and a6D..a8D. aQD joins aQH and aQS,
        // which leaves aTS at 10.
        assertEquals(10, aHand16.score());
    }

    @Test (timeout = Time)
    public void test17() {
        aHand17.autoMatch();
        Set<Card> lUnmatched = aHand17.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand17.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a2D));
        // The three A cards, a4D..a6D and a5C..a7C are the sets. a2D cannot attach anywhere
        // because a3D is absent, so the score is 2.
        assertEquals(2, aHand17.score());
    }

    @Test (timeout = Time)
    public void test18() {
        aHand18.autoMatch();
        Set<Card> lUnmatched = aHand18.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand18.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3C));
        // The T, J and K cards each form a group of three. a3C is left at 3.
        assertEquals(3, aHand18.score());
    }

    @Test (timeout = Time)
    public void test19() {
        aHand19.autoMatch();
        Set<Card> lUnmatched = aHand19.getUnmatchedCards();
        assertEquals(2, lUnmatched.size());
        Set<ICardSet> lMatched = aHand19.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAD));
        assertTrue(lUnmatched.contains(AllCards.aAH));
        // The four K cards and a8C through aJC are the sets. aAD and aAH are only a pair, giving
        // 1+1 = 2.
        assertEquals(2, aHand19.score());
    }

    @Test (timeout = Time)
    public void test20() {
        aHand20.autoMatch();
        Set<Card> lUnmatched = aHand20.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand20.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAH));
        // a8S through aKS is one six-card sequence and the three 6 cards are a group. aAH leaves
        // 1.
        assertEquals(1, aHand20.score());
    }

    @Test (timeout = Time)
    public void test21() {
        aHand21.autoMatch();
        Set<Card> lUnmatched = aHand21.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand21.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAH));
        // a9S fits both the spade sequence and the other 9 cards. Moving it to the 9 group would
        // cut a8S off from aTS..aKS and score 8+1 = 9. The expected 1 is reached only by keeping
        // a8S..aKS whole and grouping a9C, a9H and a9D.
        assertEquals(1, aHand21.score());
    }

    @Test (timeout = Time)
    public void test22() {
        aHand22.autoMatch();
        Set<Card> lUnmatched = aHand22.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand22.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAH));
        // Here the shared card a8S sits at the end of the sequence, so either placement matches
        // everything except aAH, because a9S..aKS still has five cards. The test checks only
        // counts and the score.
        assertEquals(1, aHand22.score());
    }

    @Test (timeout = Time)
    public void test23() {
        aHand23.autoMatch();
        Set<Card> lUnmatched = aHand23.getUnmatchedCards();
        assertEquals(3, lUnmatched.size());
        Set<ICardSet> lMatched = aHand23.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAH));
        assertTrue(lUnmatched.contains(AllCards.a2H));
        assertTrue(lUnmatched.contains(AllCards.a9H));
        // Grouping the three 3 cards splits the hearts into aAH, a2H and a4H..a7H, leaving 1+2+9 =
        // 12. That beats keeping aAH..a7H whole, which strands a3S, a3C and a9H at 3+3+9 = 15. The
        // assertions fix the 12 split.
        assertEquals(12, aHand23.score());
    }

    @Test (timeout = Time)
    public void test24() {
        aHand24.autoMatch();
        Set<Card> lUnmatched = aHand24.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand24.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aAC));
        // a4H and a4D join a4C as a group, which leaves aAH..a3H and a5D..a7D as sequences and
        // only aAC at 1. Taking aAH..a4H plus a4D..a7D would strand a4C and aAC for 5.
        assertEquals(1, aHand24.score());
    }

    @Test (timeout = Time)
    public void test25() {
        aHand25.autoMatch();
        Set<Card> lUnmatched = aHand25.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand25.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a9C));
        // The three T cards, aJD..aKD and aJC..aKC leave a9C at 9. The other split, a9C..aKC plus
        // aTD..aKD, would leave aTH at 10.
        assertEquals(9, aHand25.score());
    }

    @Test (timeout = Time)
    public void test26() {
        aHand26.autoMatch();
        Set<Card> lUnmatched = aHand26.getUnmatchedCards();
        assertEquals(2, lUnmatched.size());
        Set<ICardSet> lMatched = aHand26.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aQH));
        assertTrue(lUnmatched.contains(AllCards.aJH));
        // aTD..aKD and aTC..aKC leave aQH and aJH at 20. Forming Q and J groups with the hearts
        // instead would leave aKD, aKC, aTD and aTC at 40.
        assertEquals(20, aHand26.score());
    }

    @Test (timeout = Time)
    public void test27() {
        aHand27.autoMatch();
        Set<Card> lUnmatched = aHand27.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand27.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a7C));
        // The three A cards, the three 2 cards and a3H..a5H leave a7C at 7. Using aAH..a5H as one
        // sequence would strand aAD, aAC, a2C, a2D and a7C at 1+1+2+2+7 = 13.
        assertEquals(7, aHand27.score());
    }

    @Test (timeout = Time)
    public void test28() {
        aHand28.autoMatch();
        Set<Card> lUnmatched = aHand28.getUnmatchedCards();
        assertEquals(2, lUnmatched.size());
        Set<ICardSet> lMatched = aHand28.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a2C));
        assertTrue(lUnmatched.contains(AllCards.a2D));
        // The four K and four Q cards are the sets. a2C and a2D are only a pair, giving 2+2 = 4.
        assertEquals(4, aHand28.score());
    }

    @Test (timeout = Time)
    public void test29() {
        aHand29.autoMatch();
        Set<Card> lUnmatched = aHand29.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand29.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a4S));
        // The clubs break at the missing a4C into aAC..a3C and a5C..a7C, and a7D..a9D is a
        // separate set. a4S is left at 4.
        assertEquals(4, aHand29.score());
    }

    @Test (timeout = Time)
    public void test30() {
        aHand30.autoMatch();
        Set<Card> lUnmatched = aHand30.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand30.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a6D));
        // a6D breaks the clubs into aAC..a5C and a7C..aTC. That gives two sets with 6 unmatched.
        assertEquals(6, aHand30.score());
    }

    @Test (timeout = Time)
    public void test31() {
        aHand31.autoMatch();
        Set<Card> lUnmatched = aHand31.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand31.getMatchedSets();
        assertEquals(3, lMatched.size());
        // a8C could extend a4C..a7C, but then a8H and a8D would be only a pair. A score of zero
        // needs a8C in the 8 group.
        assertEquals(0, aHand31.score());
    }

    @Test (timeout = Time)
    public void test32() {
        aHand32.autoMatch();
        Set<Card> lUnmatched = aHand32.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand32.getMatchedSets();
        assertEquals(3, lMatched.size());
        // a2S cannot join a4S..a7S because a3S is absent, so it stays in the 2 group. The three
        // sets hold 3, 3 and 4 cards.
        assertEquals(0, aHand32.score());
    }

    @Test (timeout = Time)
    public void test33() {
        aHand33.autoMatch();
        Set<Card> lUnmatched = aHand33.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand33.getMatchedSets();
        assertEquals(1, lMatched.size());
        // All ten clubs are consecutive, and the expected count of 1 means the matcher keeps them
        // as one ten-card set rather than splitting them into shorter ones.
        assertEquals(0, aHand33.score());
    }

    @Test (timeout = Time)
    public void test34() {
        aHand34.autoMatch();
        Set<Card> lUnmatched = aHand34.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand34.getMatchedSets();
        assertEquals(2, lMatched.size());
        // aQC ends a5C..aQC and is also the third Q card. Two sets with nothing unmatched requires
        // a5C..aJC plus aQC, aQH and aQS.
        assertEquals(0, aHand34.score());
    }

    @Test (timeout = Time)
    public void test35() {
        aHand35.autoMatch();
        Set<Card> lUnmatched = aHand35.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand35.getMatchedSets();
        assertEquals(3, lMatched.size());
        // Grouping by rank (A, 2, 3) would strand a4D. Only the three suit sequences aAD..a4D,
        // aAS..a3S and aAC..a3C match all ten cards.
        assertEquals(0, aHand35.score());
    }

    @Test (timeout = Time)
    public void test36() {
        aHand36.autoMatch();
        Set<Card> lUnmatched = aHand36.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand36.getMatchedSets();
        assertEquals(3, lMatched.size());
        // The four T cards, a3C..a5C and the three J cards use every card, so the score is 0.
        assertEquals(0, aHand36.score());
    }

    @Test (timeout = Time)
    public void test37() {
        aHand37.autoMatch();
        Set<Card> lUnmatched = aHand37.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand37.getMatchedSets();
        assertEquals(3, lMatched.size());
        // aAH and a2H need a3H to form a set. The other 3 cards then make a group, and the 4 cards
        // another, with a4H either in that group or ending the heart sequence.
        assertEquals(0, aHand37.score());
    }

    @Test (timeout = Time)
    public void test38() {
        aHand38.autoMatch();
        Set<Card> lUnmatched = aHand38.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand38.getMatchedSets();
        assertEquals(3, lMatched.size());
        // aTS fits only in a sequence, so aTS..aKS stays together. The remaining J and Q cards
        // then form two groups of three.
        assertEquals(0, aHand38.score());
    }

    @Test (timeout = Time)
    public void test39() {
        aHand39.autoMatch();
        Set<Card> lUnmatched = aHand39.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand39.getMatchedSets();
        assertEquals(2, lMatched.size());
        // The missing a5C splits the clubs into aAC..a4C and a6C..aJC. That gives two sets and a
        // score of 0.
        assertEquals(0, aHand39.score());
    }

    @Test (timeout = Time)
    public void test40() {
        aHand40.autoMatch();
        Set<Card> lUnmatched = aHand40.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand40.getMatchedSets();
        assertEquals(3, lMatched.size());
        // a4H has to join a4C and a4S, because taking it into the heart sequence would leave those
        // two as a pair. a8H can sit either with a5H..a7H or with the other 8 cards.
        assertEquals(0, aHand40.score());
    }

    @Test (timeout = Time)
    public void test41() {
        aHand41.autoMatch();
        Set<Card> lUnmatched = aHand41.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand41.getMatchedSets();
        assertEquals(3, lMatched.size());
        // Grouping by rank would strand a4H. All ten match only as the sequences aAS..a3S,
        // aAD..a3D and aAH..a4H.
        assertEquals(0, aHand41.score());
    }

    @Test (timeout = Time)
    public void test42() {
        aHand42.autoMatch();
        Set<Card> lUnmatched = aHand42.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand42.getMatchedSets();
        assertEquals(3, lMatched.size());
        // a5H stays in a4H..a7H, since grouping it with the other 5 cards would strand a4H. a5D,
        // a5C and a5S form a group, which leaves a6D..a8D as the third set.
        assertEquals(0, aHand42.score());
    }

    @Test (timeout = Time)
    public void test43() {
        aHand43.autoMatch();
        Set<Card> lUnmatched = aHand43.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand43.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJC));
        // aQH completes aJH..aKH, the other three Q cards form a group, and aTC, aTS and aTD
        // another. aJC is left at 10.
        assertEquals(10, aHand43.score());
    }

    @Test (timeout = Time)
    public void test44() {
        aHand44.autoMatch();
        Set<Card> lUnmatched = aHand44.getUnmatchedCards();
        assertEquals(0, lUnmatched.size());
        Set<ICardSet> lMatched = aHand44.getMatchedSets();
        assertEquals(3, lMatched.size());
        // aTH..aKH, the three remaining J cards and the three remaining T cards use all ten cards.
        assertEquals(0, aHand44.score());
    }

    @Test (timeout = Time)
    public void test45() {
        aHand45.autoMatch();
        Set<Card> lUnmatched = aHand45.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand45.getMatchedSets();
        assertEquals(3, lMatched.size());
        // a5H..a7H, a6C..a8C and a5D..a7D leave one card worth 5. Grouping the 5 cards instead
        // would strand two-card heart and diamond runs. The test does not check which card is
        // left.
        assertEquals(5, aHand45.score());
    }

    @Test (timeout = Time)
    public void test46() {
        aHand46.autoMatch();
        Set<Card> lUnmatched = aHand46.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand46.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3S));
        // aAH..a3H, a2C..a4C and a4H, a4S, a4D leave a3S at 3. Extending the hearts to a4H would
        // instead strand a3S, a4S and a4D at 11.
        assertEquals(3, aHand46.score());
    }

    @Test (timeout = Time)
    public void test47() {
        aHand47.autoMatch();
        Set<Card> lUnmatched = aHand47.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand47.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.aJS));
        // aTH joins aTS and aTD, aJH..aKH is one sequence and aTC..aQC another. aJS is left at 10.
        assertEquals(10, aHand47.score());
    }

    @Test (timeout = Time)
    public void test48() {
        aHand48.autoMatch();
        Set<Card> lUnmatched = aHand48.getUnmatchedCards();
        assertEquals(4, lUnmatched.size());
        Set<ICardSet> lMatched = aHand48.getMatchedSets();
        assertEquals(2, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3C));
        assertTrue(lUnmatched.contains(AllCards.a7C));
        assertTrue(lUnmatched.contains(AllCards.a5H));
        assertTrue(lUnmatched.contains(AllCards.a5D));
        // The two heart and diamond sequences would also leave 3+4+6+7 = 20. The rank groups a4C,
        // a4H, a4D and a6C, a6H, a6D tie at 3+7+5+5 = 20. The contains checks on a5H and a5D fix
        // the group split.
        assertEquals(20, aHand48.score());
    }

    @Test (timeout = Time)
    public void test49() {
        aHand49.autoMatch();
        Set<Card> lUnmatched = aHand49.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand49.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a5S));
        // a4H..a6H forms a sequence, which leaves three 4 cards and three 6 cards as groups. a5S
        // is left at 5.
        assertEquals(5, aHand49.score());
    }

    @Test (timeout = Time)
    public void test50() {
        aHand50.autoMatch();
        Set<Card> lUnmatched = aHand50.getUnmatchedCards();
        assertEquals(1, lUnmatched.size());
        Set<ICardSet> lMatched = aHand50.getMatchedSets();
        assertEquals(3, lMatched.size());
        assertTrue(lUnmatched.contains(AllCards.a3D));
        // aAC..a3C, a2S..a4S and a5S with a5D and a5H leave a3D at 3. Extending the spades to a5S
        // would strand a3D, a5D and a5H at 13.
        assertEquals(3, aHand50.score());
    }

}
