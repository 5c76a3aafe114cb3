package ai;

import model.engine.GameEngine;

import util.Card;

/**
 * <p>
 * Describes an Artificial Intelligence player that replaces the human player
 * when there is only one.
 * </p>
 */
public interface IAIPlayer {

  /**
   * <p>
   * Return a card for disposal.
   * </p>
   * 
   * @return a card to discard
   */
  Card whatToDiscard();

  /**
   * <p>
   * Call this method to determine if AI should declare KNOCK.
   * </p>
   * 
   * @return true if should call KNOCK false otherwise
   */
  boolean toKnock();

  /**
   * <p>
   * Return the pile to draw from.
   * </p>
   * 
   * @return the associated PileOption.
   */
  GameEngine.PileOption drawFrom();

}
