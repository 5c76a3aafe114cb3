/*
 * Keeps cards in a list built from a set, judges whether they form a group (three or more of one
 * rank) or a run (three or more of one suit with consecutive ranks), and lets callers iterate
 * them. isRun sorts the shared list in place by Card's natural ordering, so calling isRun or sort
 * changes the order that iterator later returns.
 */
package util;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CardSet implements ICardSet
{
	private List<Card> aCards;
	
	public CardSet(Set<Card> pCards)
	{
		aCards = new LinkedList<Card>();
		Iterator<Card> lItr = pCards.iterator();
		
		while(lItr.hasNext())
		{
			Card lCurrent = lItr.next();
			
			// Adds a card only if an equal one is not already in the list.
			if(false == contains(lCurrent))
			{
				aCards.add(lCurrent);
			}
		}
	}
	
	@Override
	public boolean contains(Card pCard)
	{
		return(aCards.contains(pCard));
	}

	@Override
	public int size()
	{
		return(aCards.size());
	}

	@Override
	public boolean isGroup()
	{
		boolean lReturn = true;
		int lMinGroupSize = 3;
		
		if(aCards.size() < lMinGroupSize)
		{
			lReturn = false;
		}
		else
		{
			Iterator<Card> lItr = aCards.iterator();
			// The first card's rank is the reference every later card must equal.
			Card.Rank lRank = lItr.next().getRank();

			while(lItr.hasNext())
			{
				Card.Rank lCurrent = lItr.next().getRank();
				
				if(false == lRank.equals(lCurrent))
				{
					lReturn = false;
					break;
				}
			}
		}
		
		return(lReturn);
	}

	@Override
	public boolean isRun()
	{
		boolean lReturn = true;
		int lMinRunSize = 3;
		
		if(aCards.size() < lMinRunSize)
		{
			lReturn = false;
		}
		else
		{
			// Consecutive-rank checks below rely on this ordering.
			Collections.sort(aCards);
			
			Iterator<Card> lItr = aCards.iterator();
			Card lFirst = lItr.next();
			Card.Rank lRank = lFirst.getRank();
			
			Card.Suit lSuit = lFirst.getSuit();

			while(lItr.hasNext())
			{
				Card lCurrent = lItr.next();
				
				if(true == lSuit.equals(lCurrent.getSuit()))
				{
					// Example: ordinals 4, 5, 6 pass; 4 then 6 gives a gap of 2 and fails.
					if(1 == (lCurrent.getRank().ordinal() - lRank.ordinal()))
					{
						lRank = lCurrent.getRank();
					}
					else
					{
						lReturn = false;
						break;
					}
				}
				else
				{
					lReturn = false;
					break;
				}
			}
		}
		
		return(lReturn);
	}

	@Override
	public Iterator<Card> iterator()
	{
		return(aCards.iterator());
	}
	
	/**
	 * Orders the cards by rank when the set is a run.
	 */
	public void sort()
	{
		// A bubble pass swaps neighbours whose left rank ordinal is larger, after isRun has
		// already sorted the list.
		if(true == isRun())
		{
			for(int lStart = 0; lStart < size(); lStart++)
			{
				for(int lStop = size() - 1; lStop > lStart; lStop--)
				{
					if(aCards.get(lStop - 1).getRank().ordinal() > aCards.get(lStop).getRank().ordinal())
					{
						Card lTemp = aCards.get(lStop - 1);
						aCards.set(lStop - 1, aCards.get(lStop));
						aCards.set(lStop, lTemp);
					}
				}
			}
		}
	}
}
