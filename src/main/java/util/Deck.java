package util;

import java.util.Collections;
import java.util.Stack;

/**
 * The stock: a full deck of 52 cards, drawn from the top.
 */
public class Deck
{
	private Stack<Card> aCards;

	public Deck()
	{
		aCards = new Stack<Card>();
		for(Card.Suit lSuit : Card.Suit.values())
		{
			for(Card.Rank lRank : Card.Rank.values())
			{
				aCards.push(new Card(lRank, lSuit));
			}
		}
	}

	public void shuffle()
	{
		Collections.shuffle(aCards);
	}

	/**
	 * Removes and returns the top card.
	 */
	public Card draw()
	{
		return aCards.pop();
	}

	public int size()
	{
		return aCards.size();
	}
}
