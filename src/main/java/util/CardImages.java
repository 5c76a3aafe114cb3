package util;

import javax.swing.ImageIcon;

/**
 * Loads the card pictures from the class path: one file per card, named after the card's short
 * name (for example images/cards/7H.png), and one for the back.
 */
public final class CardImages
{
	private static final String PATH = "images/cards/";
	private static final String EXTENSION = ".png";

	private CardImages()
	{
	}

	public static ImageIcon getCard(Card pCard)
	{
		return load(pCard.toString());
	}

	public static ImageIcon getBack()
	{
		return load("back");
	}

	private static ImageIcon load(String pName)
	{
		return new ImageIcon(CardImages.class.getClassLoader().getResource(PATH + pName + EXTENSION));
	}
}
