package util;

/**
 * Interface that defines behavior of a card set.
 */
public interface ICardSet extends Iterable<Card>
{
	/**
	 * Determines whether the card set contains given card.
	 */
	boolean contains(Card pCard);
	/**
	 * Returns the number of cards in the set.
	 */
	int size();
	/**
	 * Checks whether all the cards in the set are of the same rank.
	 */
	boolean isGroup();
	/**
	 * Checks whether all the cards in the set are of the same suit
	 * and of consecutive ascending ranks.
	 */
	boolean isRun();
}
