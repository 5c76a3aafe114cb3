package util;

/**
 * A playing card, identified by its rank and suit. Cards order by rank first, with the ace low,
 * and two cards are equal when their rank and suit are.
 */
public final class Card implements Comparable<Card>
{
	/**
	 * Ranks in ascending order: runs and the matching search rely on the ordinals, ace lowest.
	 */
	public enum Rank
	{
		ACE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING
	}

	public enum Suit
	{
		CLUBS, DIAMONDS, HEARTS, SPADES
	}

	/** Highest unmatched value of a card: ten and the face cards all count this much. */
	private static final int MAX_VALUE = 10;
	/** One letter per rank, in ordinal order, used in the card's short name. */
	private static final String RANK_LETTERS = "A23456789TJQK";

	private final Rank aRank;
	private final Suit aSuit;

	public Card(Rank pRank, Suit pSuit)
	{
		aRank = pRank;
		aSuit = pSuit;
	}

	public Rank getRank()
	{
		return aRank;
	}

	public Suit getSuit()
	{
		return aSuit;
	}

	/**
	 * The card's unmatched score: ace 1, two to nine their face value, ten and face cards 10.
	 */
	public int getValue()
	{
		return Math.min(aRank.ordinal() + 1, MAX_VALUE);
	}

	@Override
	public int compareTo(Card pCard)
	{
		if(aRank != pCard.aRank)
		{
			return aRank.compareTo(pCard.aRank);
		}
		return aSuit.compareTo(pCard.aSuit);
	}

	@Override
	public boolean equals(Object pObject)
	{
		if(!(pObject instanceof Card))
		{
			return false;
		}
		Card lCard = (Card) pObject;
		return aRank == lCard.aRank && aSuit == lCard.aSuit;
	}

	@Override
	public int hashCode()
	{
		return aRank.ordinal() * Suit.values().length + aSuit.ordinal();
	}

	/**
	 * The short name: rank letter then suit letter, for example "7H" or "TC".
	 */
	@Override
	public String toString()
	{
		return "" + RANK_LETTERS.charAt(aRank.ordinal()) + aSuit.name().charAt(0);
	}
}
