package ai;

import java.util.Set;

import model.Hand;
import model.IPlayer;
import model.InvalidActionException;
import model.engine.GameDriver;
import model.engine.GameEngine;

import util.Card;
import util.ICardSet;

/**
 * @see IAIPlayer
 */
public class AIPlayer implements IAIPlayer, IPlayer {
  
  /**
   * Required score to be able to knock.
   */
  private static final int KNOCK_REQUIRED_SCORE = 10;
  
  /**
   *     this player's ID.
   */
  private final int aID;
  /**
   *      the hand of this computer.
   */
  private Hand aHand;
  /**
   *      the card to discard.
   */
  private Card aToDiscard;
  /**
   *     the drawn card.
   */
  private Card aDrawnCard;
  
  
  /**
   * Constructor of an AIplayer with the given ID.
   */
  public AIPlayer(int pID) {
    aID = pID;
  }


  @Override
  public int getID() {
    return aID;
  }
  
  /**
   * Plays one whole turn: pick a pile, draw, choose a discard, then knock or discard. drawFrom
   * must run before whatToDiscard, because it stores the hand card to give up when it picks the
   * discard pile.
   */
  @Override
  public void start(Hand pHand) {
    aHand = pHand;
    aToDiscard = null;
    GameEngine.PileOption lOption = drawFrom();
    // In the first round, choosing the stockpile means declining the faced-up card, so the turn is
    // passed without drawing.
    if (lOption.equals(GameEngine.PileOption.STOCKPILE)
            && GameDriver.isFirstRound()) {
      GameDriver.pass(this);
      return;
    }
    aDrawnCard = draw(lOption);
    Card lDiscard = whatToDiscard();
    if (!lDiscard.equals(aDrawnCard)) { // do not remove and add if nothing has
                                        // changed!
      aHand.remove(lDiscard);
      aHand.add(aDrawnCard);
    }
    // toKnock scores aHand after the swap, so the decision uses the hand that will be kept.
    if (toKnock()) {
      knock(lDiscard);
    }
    else {
      discard(lDiscard);
    }
  }

  
  /**
   * Ask the GameDriver to draw from the given pile option.
   */
  private Card draw(GameEngine.PileOption pOption) {
    return GameDriver.draw(pOption, this);
  }

  /**
   * Ask the GameDriver to discard the given card.
   */
  private void discard(Card pCard) {
    GameDriver.discard(pCard, this);
  }

  /**
   * Ask the GameDriver to knock with the given card.
   */
  private void knock(Card pCard) {
    GameDriver.knock(pCard, this);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Card whatToDiscard() {
    // We can compute the maximum two possibles discards:
    // 1) drawnCard (in all cases)
    // 2) an item in computer's hand (if the drawn card was from stockdeck) 
    //    => we check whether the highest score possible is lower than the 
    //       hand's current score.
    Card lDrawnCard = getDrawnCard();
    if (aToDiscard != null) { // If the drawnCard was from discardpile
      return aToDiscard;
    }
    // The hand is re-matched before score() so the score reflects its current melds.
    aHand.autoMatch();
    int lScore = aHand.score();
    if (lScore == 0) { // if the game is just one gin
      return lDrawnCard;
    }
    int lTempScore = lScore; // the temporary score for deciding
    Card lDiscard = null; // the card with the highest discard-likelihood

    // Only a strictly lower score replaces the best option, so on ties the earlier hand card wins.
    // If no swap beats the current score, the drawn card is discarded. E.g. score 25, and swapping
    // one card for the drawn card gives 18: that card becomes the discard.
    for (int lIndex = 0; lIndex < aHand.size(); lIndex++) {
      Card lCurrentCard = aHand.getCard(lIndex);
      // Each trial runs on a copy, so aHand is not changed while options are compared.
      Hand lNewHand = aHand.createCopy();
      // Removing the current card and adding the draw card to the copy.
      lNewHand.remove(lCurrentCard);
      lNewHand.add(lDrawnCard);
      lNewHand.autoMatch();
      int lNewScore = lNewHand.score();
      if (lNewScore < lTempScore) { // If the new option is better than
        lTempScore = lNewScore;     // the current best option then replace.
        lDiscard = lCurrentCard;
      }
    }
    if (lDiscard != null) { // If there exist a card which has the potential to
      return lDiscard;      // decrease the score, from hand... 
    }
    return lDrawnCard; // else, from draw pile.
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean toKnock() {
    aHand.autoMatch();
    // A score of 10 or less knocks, including 0 (gin). E.g. 10 knocks, 11 does not.
    if (aHand.score() <= KNOCK_REQUIRED_SCORE) {
      return true;
    }
    return false;
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public GameEngine.PileOption drawFrom() {
    // We can compute the maximum two possibles changes to the hand's score:
    // 1) the new (faced-up) card (if accepted) 
    //    => evaluate if the score of the new-card replace an existing card is 
    //       lower than the current hand score.    
    // 2) drawing from <code>STOCKPILE</code>
    Card lFacedUpCard = GameDriver.getFacedUpCard();
    aHand.autoMatch();
    int lScore = aHand.score();
    if (lScore == 0) { // if the game is just one gin
      return GameEngine.PileOption.STOCKPILE;
    }
    int lTempScore = lScore; // the temporary score for deciding
    Card lDiscard = null;

    // This is the same trial swap as in whatToDiscard, but with the faced-up card. The discard
    // pile is chosen only when a swap strictly lowers the score.
    for (int lIndex = 0; lIndex < aHand.size(); lIndex++) {
      Card lCurrentCard = aHand.getCard(lIndex);      
      Hand lNewHand = aHand.createCopy();
      // Removing the current card and adding the draw card to the copy.
      lNewHand.remove(lCurrentCard);
      lNewHand.add(lFacedUpCard);
      lNewHand.autoMatch();
      int lNewScore = lNewHand.score();
      if (lNewScore < lTempScore) { // If the new option is better than
        lTempScore = lNewScore;     // the current best option then replace.
        lDiscard = lCurrentCard;
      }
    }
    if (lDiscard != null) { // If there exist a card which has the potential to
      // The chosen hand card is stored so whatToDiscard returns it without evaluating again.
      setDiscardedCard(lDiscard);// decrease the score, from discard-pile 
      return GameEngine.PileOption.DISCARDPILE;
    }
    // Cleared so a choice from an earlier turn is not reused after a stockpile draw.
    setDiscardedCard(null);
    return GameEngine.PileOption.STOCKPILE; //else from stock-pile
  }

  
  /**
   * @param pCard that AI will discard.
   */
  private void setDiscardedCard(Card pCard) {
    aToDiscard = pCard;
  }


  /**
   * @return the drawn card of AI.
   */
  private Card getDrawnCard() {
    return aDrawnCard;
  }


  @Override
  public void layOffCards(Set<ICardSet> pMatchedSets,
          Hand pHand) {
    pHand.autoMatch();
    Set<Card> lUnMatchedCards = pHand.getUnmatchedCards();
    // With no unmatched cards there is nothing to lay off, so the driver is told at once.
    if (lUnMatchedCards.size() == 0) {
      GameDriver.doneSettingCards(this);
      return;
    }
    boolean lChange = true;
    while (lChange) { // keep trying to add cards in the hand to sets until there
                      // is no change on the open sets.
      lChange = false;
      for (Card lCard : lUnMatchedCards) {
        for (ICardSet lSet : pMatchedSets) {
          boolean lMatched = false; // to indicate outcome of adding the card.
          try {
            // The driver returns the updated sets, which replace pMatchedSets for the next pass.
            pMatchedSets = GameDriver.addToMatchedSet(lSet, lCard, this);
            lMatched = true;
            lChange = true;
          } catch (InvalidActionException lException) {
            // A rejected card just moves on to the next set.
            lMatched = false;
          }
          finally {
            if (lMatched) { // a card is successfully added => break to outer
                            // loop
              break;
            }
          }
        }
      }
    }
    // Reached whenever the lay-off loop ends, so the driver is always told the player is done.
    GameDriver.doneSettingCards(this);
  }
}
