/*
 * Supplies the full 52-card deck as ready-made constants for tests, so a test can list card fields
 * instead of building each Card by hand. The fields fall into four suit blocks of thirteen, each
 * running ace, two through nine, ten, jack, queen, king. All are static final and are built once,
 * when the class is first initialized, so every read of a given field returns that same Card
 * object.
 */
package tests;

import util.Card;
import util.Card.Rank;
import util.Card.Suit;

/**
 * One constant per card of the deck, named a + rank letter + suit letter.
 */
public final class AllCards {

    /**
     * Clubs block, the first of the four; the ace leads each block, ahead of TWO, so every block
     * reads A, 2 to 9, T, J, Q, K.
     */
    public static final Card aAC = new Card(Rank.ACE, Suit.CLUBS);
    public static final Card a2C = new Card(Rank.TWO, Suit.CLUBS);
    public static final Card a3C = new Card(Rank.THREE, Suit.CLUBS);
    public static final Card a4C = new Card(Rank.FOUR, Suit.CLUBS);
    public static final Card a5C = new Card(Rank.FIVE, Suit.CLUBS);
    public static final Card a6C = new Card(Rank.SIX, Suit.CLUBS);
    public static final Card a7C = new Card(Rank.SEVEN, Suit.CLUBS);
    public static final Card a8C = new Card(Rank.EIGHT, Suit.CLUBS);
    public static final Card a9C = new Card(Rank.NINE, Suit.CLUBS);
    /**
     * Ten uses the letter T rather than the digits 10, which keeps every name at three characters;
     * for example, aTC is Rank.TEN with Suit.CLUBS.
     */
    public static final Card aTC = new Card(Rank.TEN, Suit.CLUBS);
    public static final Card aJC = new Card(Rank.JACK, Suit.CLUBS);
    public static final Card aQC = new Card(Rank.QUEEN, Suit.CLUBS);
    public static final Card aKC = new Card(Rank.KING, Suit.CLUBS);

    /**
     * Diamonds block, with the same rank order as clubs.
     */
    public static final Card aAD = new Card(Rank.ACE, Suit.DIAMONDS);
    public static final Card a2D = new Card(Rank.TWO, Suit.DIAMONDS);
    public static final Card a3D = new Card(Rank.THREE, Suit.DIAMONDS);
    public static final Card a4D = new Card(Rank.FOUR, Suit.DIAMONDS);
    public static final Card a5D = new Card(Rank.FIVE, Suit.DIAMONDS);
    public static final Card a6D = new Card(Rank.SIX, Suit.DIAMONDS);
    public static final Card a7D = new Card(Rank.SEVEN, Suit.DIAMONDS);
    public static final Card a8D = new Card(Rank.EIGHT, Suit.DIAMONDS);
    public static final Card a9D = new Card(Rank.NINE, Suit.DIAMONDS);
    public static final Card aTD = new Card(Rank.TEN, Suit.DIAMONDS);
    public static final Card aJD = new Card(Rank.JACK, Suit.DIAMONDS);
    public static final Card aQD = new Card(Rank.QUEEN, Suit.DIAMONDS);
    public static final Card aKD = new Card(Rank.KING, Suit.DIAMONDS);

    /**
     * Hearts block; for instance, aQH pairs Rank.QUEEN with Suit.HEARTS.
     */
    public static final Card aAH = new Card(Rank.ACE, Suit.HEARTS);
    public static final Card a2H = new Card(Rank.TWO, Suit.HEARTS);
    public static final Card a3H = new Card(Rank.THREE, Suit.HEARTS);
    public static final Card a4H = new Card(Rank.FOUR, Suit.HEARTS);
    public static final Card a5H = new Card(Rank.FIVE, Suit.HEARTS);
    public static final Card a6H = new Card(Rank.SIX, Suit.HEARTS);
    public static final Card a7H = new Card(Rank.SEVEN, Suit.HEARTS);
    public static final Card a8H = new Card(Rank.EIGHT, Suit.HEARTS);
    public static final Card a9H = new Card(Rank.NINE, Suit.HEARTS);
    public static final Card aTH = new Card(Rank.TEN, Suit.HEARTS);
    public static final Card aJH = new Card(Rank.JACK, Suit.HEARTS);
    public static final Card aQH = new Card(Rank.QUEEN, Suit.HEARTS);
    public static final Card aKH = new Card(Rank.KING, Suit.HEARTS);

    /**
     * Spades block, the last of the four; with it the fields cover all 4 × 13 = 52 rank and suit
     * pairs, each exactly once.
     */
    public static final Card aAS = new Card(Rank.ACE, Suit.SPADES);
    public static final Card a2S = new Card(Rank.TWO, Suit.SPADES);
    public static final Card a3S = new Card(Rank.THREE, Suit.SPADES);
    public static final Card a4S = new Card(Rank.FOUR, Suit.SPADES);
    public static final Card a5S = new Card(Rank.FIVE, Suit.SPADES);
    public static final Card a6S = new Card(Rank.SIX, Suit.SPADES);
    public static final Card a7S = new Card(Rank.SEVEN, Suit.SPADES);
    public static final Card a8S = new Card(Rank.EIGHT, Suit.SPADES);
    public static final Card a9S = new Card(Rank.NINE, Suit.SPADES);
    public static final Card aTS = new Card(Rank.TEN, Suit.SPADES);
    public static final Card aJS = new Card(Rank.JACK, Suit.SPADES);
    public static final Card aQS = new Card(Rank.QUEEN, Suit.SPADES);
    public static final Card aKS = new Card(Rank.KING, Suit.SPADES);

    /**
     * Private and empty, so no AllCards instance can be made from outside; with the class also
     * final, the type only holds these constants.
     */
    private AllCards() {
    }
}
