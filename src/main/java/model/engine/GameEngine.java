package model.engine;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

import messages.BoardUpdateMessage;
import messages.EndGameMessage;
import messages.GameCancelledMessage;
import messages.GameInformationMessage;
import messages.HandChangeMessage;
import messages.KnockMessage;
import messages.Message;
import messages.SessionEndMessage;

import model.Hand;
import model.IPlayer;
import model.Player;

import util.Card;
import util.CardSet;
import util.Deck;
import util.ICardSet;

/**
 * @ Description: Keeps track of the state of the game and notifies the attached observers (Observer design pattern)
 *               about every change.
 *               <p>
 *               Keeps track of the current state of the game actions like drawing cards, discarding etc. The various
 *               states that this engine supports can be found in the GameState Enumeration
 *               </p>
 *               This class is responsible for calculating the score for each line and game played. It also holds the
 *               stockpile and the discard pile.
 */
public final class GameEngine implements Subject {
   /**
    * Constant MAX_HANDSIZE.
    * <p>
    * <b>Value:</b> 10
    * </p>
    */
   private static final int MAX_HANDSIZE = 10;
   /**
    * Constant MAX_PLAYERS_SIZE.
    * <p>
    * <b>Value:</b> 2
    * </p>
    */
   private static final int MAX_PLAYERS_SIZE = 2;
   /**
    * Constant MAX_GAME_SCORE.
    * <p>
    * <b>Value:</b> 100
    * </p>
    */
   private static final int MAX_GAME_SCORE = 100;
   /**
    * Constant UNDERCUT_BONUS.
    * <p>
    * <b>Value:</b> 10
    * </p>
    */
   private static final int UNDERCUT_BONUS = 10;
   /**
    * Constant GIN_BONUS.
    * <p>
    * <b>Value:</b> 20
    * </p>
    */
   private static final int GIN_BONUS = 20;
   /**
    * Constant LINE_BONUS.
    * <p>
    * <b>Value:</b> 20
    * </p>
    */
   private static final int LINE_BONUS = 20;
   /**
    * Constant WINNER_BONUS.
    * <p>
    * <b>Value:</b> 100
    * </p>
    */
   private static final int WINNER_BONUS = 100;
   /**
    * Constant WINNER_SPECIAL_BONUS.
    * <p>
    * <b>Value:</b> 200
    * </p>
    */
   private static final int WINNER_SPECIAL_BONUS = 200;
   
   /**
    * This enum value can be one of two values: STOCKPILE DISCARDPILE
    * 
    */
   public enum PileOption {
      /**
       * The piles a card can be drawn from.
       */
      STOCKPILE, DISCARDPILE;
   }
   
   /**
    * This enum value can be one of two values: CC CH
    * <p>
    * It specifies the game version
    * </p>
    */
   public enum GameOption {
      /**
       * Enum value CC.
       */
      CC,
      /**
       * Enum value CH.
       */
      CH;
   }
   
   /**
    * This enum value can be one of nine values.
    * <p>
    * These are specific values associated with certain states in the game
    * </p>
    */
   public enum GameState {
      /**
       * Enum value IDLE.
       * <p>
       * This is initial state
       * </p>
       */
      IDLE,
      /**
       * Enum value SESSIONSTARTED.
       */
      SESSIONSTARTED,
      /**
       * Enum value GAMEINITIALIZED.
       * <p>
       * This is the state after the cards have been dealt
       * </p>
       */
      GAMEINITIALIZED,
      /**
       * Enum value SPECIALROUND.
       * <p>
       * This a state associated with a specific round in the game
       * </p>
       */
      SPECIALROUND,
      /**
       * Enum value NORMALGAME.
       */
      NORMALGAME,
      /**
       * Enum value GAMEENDED.
       * <p>
       * This a state associated with the stage after the game has ended
       * </p>
       */
      GAMEENDED,
      /**
       * Enum value SESSIONENDED.
       * <p>
       * This a state associated with a stage where state comes after SESSIONSTARTED state
       * </p>
       */
      SESSIONENDED,
      /**
       * Enum value GAMECANCELED.
       * <p>
       * This a state associated with stage where game is canceled.
       * </p>
       */
      GAMECANCELED,
      /**
       * Enum value GAMEKNOCKED.
       * <p>
       * This a state associated when game is knocked.
       * </p>
       */
      GAMEKNOCKED;
   }
   
   /**
    * This enum value can be one of six values.
    * <p>
    * These value specific to the state of each player
    * </p>
    */
   public enum PlayerState {
      /**
       * Enum value START.
       * <p>
       * This enum value is specific to the state beginning of turn of player.
       * </p>
       */
      START,
      /**
       * Enum value PASSEDGAME.
       * <p>
       * This enum value is specific to the state player passed the game.
       * </p>
       */
      PASSEDGAME,
      /**
       * Enum value DRAWFROMSTOCKPILE.
       */
      DRAWFROMSTOCKPILE,
      /**
       * Enum value DRAWDISCARDED.
       * <p>
       * This enum value specifies that the player drew from the discarded pile
       * </p>
       */
      DRAWDISCARDED,
      /**
       * Enum value DISCARDED.
       * <p>
       * This value is to specific state discard has been done from player's hand.
       * </p>
       */
      DISCARDED,
      /**
       * Enum value IDLE.
       */
      IDLE;
   }
   
   /**
    * List of Players Type.
    */
   private List<IPlayer> aPlayers;
   
   /**
    * The current player.
    */
   private IPlayer aCurrentPlayer;
   
   /**
    * array containing players' score.
    */
   private int[] aScores;
   /**
    * array containing the line scores of each player.
    */
   private int[] aLineScores;
   /**
    * array containing bonus scores of each player.
    */
   private int[] aBonusScores;
   /**
    * array containing players total score.
    */
   private int[] aTotalScores;
   
   /**
    * list containing the hands of the players.
    */
   private List<Hand> aHands;
   /**
    * stockpile deck.
    */
   private Deck aGameDeck;
   /**
    * discard pile represented as a stack.
    */
   private Stack<Card> aDiscardedCards;
   /**
    * The current game state.
    */
   private GameState aGameState;
   /**
    * The list of observers.
    */
   private List<GameObserver> aObservers;
   /**
    * The last drawn card.
    */
   private Card aDrawnCard;
   /**
    * The current player state.
    */
   private PlayerState aCurrentPlayerState;
   /**
    * The game option.
    */
   private GameOption aGameOption;
   
   /**
    * array containing the number of wins associated with each player.
    */
   private int[] aWins = new int[MAX_PLAYERS_SIZE];
   
   /**
    * The player who knocked.
    */
   private IPlayer aKnockedPlayer;
   /**
    * The Matched Sets by knocked player.
    */
   private Set<ICardSet> aKnockerMatchedSets;
   /**
    * List of matched sets associated with each player.
    */
   private List<Set<ICardSet>> aPlayersMatchedSets;
   /**
    * List of un matched cards associated with each player.
    */
   private List<ICardSet> aPlayersUnMatchedCards;
   
   /**
    * The id of the dealer.
    */
   private int aDealerID;
   /**
    * id of player who won the session.
    */
   private int aFinalWinner;
   
   /**
    * Constructs a GameEngine. Initiates gameState to "IDLE" and creates an empty hand for each player.
    * 
    * @param pOption
    *           The game version option.
    */
   public GameEngine(GameOption pOption) {
      // All score arrays are sized for exactly MAX_PLAYERS_SIZE players, and every index in this
      // class (hands, scores, wins) is a player ID of 0 or 1.
      aObservers = new LinkedList<GameObserver>();
      aPlayers = new LinkedList<IPlayer>();
      aScores = new int[MAX_PLAYERS_SIZE];
      aLineScores = new int[MAX_PLAYERS_SIZE];
      aBonusScores = new int[MAX_PLAYERS_SIZE];
      aTotalScores = new int[MAX_PLAYERS_SIZE];
      aDiscardedCards = new Stack<Card>();
      aHands = new LinkedList<Hand>();
      // Two hands exist from the start, whether or not any players have been added, so hand
      // indices never depend on aPlayers.
      for (int lPlayer = 1; lPlayer <= MAX_PLAYERS_SIZE; lPlayer++) {
         aHands.add(new Hand());
      }
      aGameState = GameState.IDLE;
      aGameOption = pOption;
      aKnockedPlayer = null;
   }
   
   /**
    * Adds the player.
    * 
    * @param pPlayer
    *           the player
    */
   protected void addPlayer(IPlayer pPlayer) {
      // The order of addition fixes each player's index in aPlayers. changeTurn and gameKnocked
      // look players up by getID(), so a player's ID must equal its position here.
      aPlayers.add(pPlayer);
   }
   
   /**
    * Starts a new game if no player has reached MAX_GAME_SCORE, otherwise ends the session. Creates and shuffles a new
    * deck, deals MAX_HANDSIZE cards to each player and puts the next card on the discard pile. The player after the
    * dealer starts.
    */
   protected void newGame() {
      // A game is dealt only while both session scores are below 100. As soon as either reaches
      // MAX_GAME_SCORE, this call ends the session instead.
      if (aScores[0] < MAX_GAME_SCORE && aScores[1] < MAX_GAME_SCORE) {
         // The knocker belongs to one game, so it is cleared before each deal.
         aKnockedPlayer = null;
         // 1. create new deck
         aGameDeck = new Deck();
         // 2. Shuffle the card
         aGameDeck.shuffle();
         // 3. Clear old hands
         for (Hand lHand : aHands) {
            lHand.clear();
         }
         // 4. Deal cards from deck to Hand
         for (int lCardNum = 0; lCardNum < MAX_HANDSIZE; lCardNum++) {
            for (Hand lHand : aHands) {
               lHand.add(aGameDeck.draw());
            }
         }
         aDiscardedCards.clear();
         // The 21st card starts the discard pile, so peekFacedUpCard is non-null when play begins.
         aDiscardedCards.add(aGameDeck.draw());
         // the player after the dealer starts
         aCurrentPlayer = aPlayers.get((aDealerID + 1) % aPlayers.size());
         // The deck and current player must already be set here, because the state notifications
         // build board updates from aGameDeck.size() and aCurrentPlayer. GAMEINITIALIZED sends the
         // dealt hands first. START then sends a board update, and SPECIALROUND sends one more.
         setGameState(GameState.GAMEINITIALIZED);
         setCurrentPlayerState(PlayerState.START);
         setGameState(GameState.SPECIALROUND);
      }
      else {
         endSession();
      }
   }
   
   /**
    * Set the current gameState to a new state specified by pState and notifies the observers of the new gameState.
    * 
    * @param pState
    *           The gameState to change to.
    */
   private void setGameState(GameState pState) {
      // The field is assigned before notifying, so the messages report the new state. States not
      // listed below (SESSIONSTARTED, GAMEKNOCKED, GAMEENDED) change silently.
      aGameState = pState;
      // create a message to be delivered to the viewer
      if (pState == GameState.GAMEINITIALIZED) {
         notifyObservers(gameInformationMessage());
         // special round and normal game have the same messages
      }
      else if (pState == GameState.SPECIALROUND || pState == GameState.NORMALGAME) {
         notifyObservers(boardUpdateMessage());
      }
      else if (pState == GameState.SESSIONENDED) {
         notifyObservers(new SessionEndMessage(aScores, aLineScores, aBonusScores, aTotalScores, aFinalWinner));
      }
      else if (pState == GameState.GAMECANCELED) {
         notifyObservers(new GameCancelledMessage());
      }
   }
   
   /**
    * Changes the current dealer.
    */
   private void changeDealer() {
      // With two players, the dealer alternates 0, 1, 0, ...
      aDealerID = (aDealerID + 1) % aPlayers.size();
   }
   
   /**
    * Gets the current dealer ID.
    * 
    * @return aDealerIds The dealer's id
    */
   protected int getDealerID() {
      return aDealerID;
   }
   
   /**
    * initiates a transition from specialRound state to normal game state. It also notifies the gameBoard about this
    * change.
    */
   protected void doneWithSpecialRound() {
      setGameState(GameState.NORMALGAME);
      notifyObservers(boardUpdateMessage());
   }
   
   /**
    * This method is used if the state of the game is either idle or the session has ended. It changes the state of the
    * game to sessionStarted, resets the scores and line scores of both players to 0 and randomly chooses the dealer.
    * <p>
    * It does nothing if the gamestate is not idle or sessionended.
    * </p>
    */
   protected void newSession() {
      // A session can only start from IDLE or after a previous session has ended; any other state
      // leaves everything unchanged.
      if ((aGameState != GameState.IDLE) && (aGameState != GameState.SESSIONENDED)) {
         return;
      }
      setGameState(GameState.SESSIONSTARTED);
      aKnockedPlayer = null;
      // set every players' score to 0
      for (int lScore = 0; lScore < aScores.length; lScore++) {
         aScores[lScore] = 0;
      }
      // set every players' lineScore to 0
      for (int lScore = 0; lScore < aLineScores.length; lScore++) {
         aLineScores[lScore] = 0;
      }
      // generate pseudorandom integer
      Random lRand = new Random(System.currentTimeMillis());
      // The first dealer is 0 or 1 at random; later dealers follow changeDealer.
      aDealerID = lRand.nextInt(MAX_PLAYERS_SIZE);
   }
   
   /**
    * Sets the state of the current player to IDLE and changes to the next player in the players list.
    */
   protected void changeTurn() {
      // IDLE is set while the outgoing player is still current, so its board update names that
      // player.
      setCurrentPlayerState(PlayerState.IDLE);
      // changes current player
      int lNextID = (aCurrentPlayer.getID() + 1) % MAX_PLAYERS_SIZE;
      aCurrentPlayer = aPlayers.get(lNextID);
   }
   
   /**
    * Gets the players.
    * 
    * @return aPlayers The players.
    */
   protected List<IPlayer> getPlayers() {
      return aPlayers;
   }
   
   /**
    * Gets the current player's id.
    * 
    * @return aCurrentPlayer.getID() the current player id.
    */
   protected int getCurrentPlayerID() {
      return aCurrentPlayer.getID();
   }
   
   /**
    * Gets the current players.
    * 
    * @return aCurrentPlayer The current player.
    */
   protected IPlayer getCurrentPlayer() {
      return aCurrentPlayer;
   }
   
   /**
    * Gets the player hand.
    * 
    * @param pPlayerID
    *           The playerHand ID
    * @return aHands the player's hand
    */
   protected Hand getPlayerHand(int pPlayerID) {
      return aHands.get(pPlayerID);
   }
   
   /**
    * Gets the game state.
    * 
    * @return GameState The gameState
    */
   protected GameState getGameState() {
      return aGameState;
   }
   
   /**
    * Adds the observer.
    * 
    * @param pObserver
    *           the p observer
    */
   @Override
   public void attachObserver(GameObserver pObserver) {
      aObservers.add(pObserver);
   }
   
   /**
    * removes the Observer.
    * 
    * @param pObserver
    *           The observer.
    */
   @Override
   public void detachObserver(GameObserver pObserver) {
      aObservers.remove(pObserver);
   }
   
   /**
    * Gets the remaining deck size.
    * 
    * @return the remaining deck size
    */
   public int remainingDeckSize() {
      // This is only valid after newGame has created the deck.
      return aGameDeck.size();
   }
   
   /**
    * This method is in-charge of ending the game. The method takes in a boolean as a parameter, the boolean indicates if the game
    * is knocked or not. If the boolean is false, the game is canceled. Otherwise the dealer changes and the knock is handled.
    * 
    * @param pKnocked
    *           if knocked
    */
   protected void endGame(boolean pKnocked) {
      // A cancelled game keeps the same dealer and scores nothing. Only a knock advances the
      // dealer for the next game.
      if (!pKnocked) {
         setGameState(GameState.GAMECANCELED);
      }
      else {
         changeDealer();
         gameKnocked();
      }
   }
   
   /**
    * This method happens when the game is knocked.
    */
   private void gameKnocked() {
      // The knocker is always whoever holds the turn when endGame(true) is called.
      aKnockedPlayer = aCurrentPlayer;
      setMatchedSetsOfKnockedPlayer();
      Hand lHand = aHands.get(aKnockedPlayer.getID());
      lHand.autoMatch();
      // if the deadwood is 0, end the game
      int lScore = lHand.score();
      if (lScore == 0) {
         doneLayingCards();
      }
      else {
         // The other player is handed the knocker's matched sets to lay off onto. Its changes come
         // back through replaceMatchedSet, and scoring happens later in doneLayingCards.
         setGameState(GameState.GAMEKNOCKED);
         notifyObservers(createKnockMessage());
         int lOtherPlayerID = (aKnockedPlayer.getID() + 1) % MAX_PLAYERS_SIZE;
         aPlayers.get(lOtherPlayerID).layOffCards(aKnockerMatchedSets, aHands.get(lOtherPlayerID));
      }
   }
   
   /**
    * Called when the cards have been laid off after a knock. Collects the matched sets and unmatched cards of both
    * players, determines the winner of the game, updates the scores and notifies the observers that the game has ended.
    */
   protected void doneLayingCards() {
      boolean lGin = false;
      int lWinner = -1;
      int[] lGameScores = new int[MAX_PLAYERS_SIZE];
      int lKnockedPlayerID = aKnockedPlayer.getID();
      int lOtherPlayerID = (lKnockedPlayerID + 1) % MAX_PLAYERS_SIZE;
      aPlayersMatchedSets = new LinkedList<Set<ICardSet>>();
      aPlayersUnMatchedCards = new LinkedList<ICardSet>();
      // start with adding the Knocking Player
      aPlayersMatchedSets.add(aKnockerMatchedSets);
      // Unmatched cards are collected in hand order, so index 0 is player 0 and index 1 is player
      // 1.
      for (int lIndex = 0; lIndex < aHands.size(); lIndex++) {
         Hand lHand = aHands.get(lIndex);
         lHand.autoMatch();
         Set<Card> lUnMatched = lHand.getUnmatchedCards();
         aPlayersUnMatchedCards.add(new CardSet(lUnMatched));
      }
      // then add the other player's melds
      aPlayersMatchedSets.add(aHands.get(lOtherPlayerID).getMatchedSets());
      // order the matched sets by player id
      if (aKnockedPlayer.getID() != 0) {
         Set<ICardSet> lTemp = aPlayersMatchedSets.get(0);
         aPlayersMatchedSets.remove(lTemp);
         aPlayersMatchedSets.add(lTemp);
      }
      int lKnockedPlayerUnmatched;
      int lOtherPlayerUnmatched;
      if (lKnockedPlayerID == 0) {
         lKnockedPlayerUnmatched = aHands.get(0).score();
         lOtherPlayerUnmatched = aHands.get(1).score();
      }
      else {
         lOtherPlayerUnmatched = aHands.get(0).score();
         lKnockedPlayerUnmatched = aHands.get(1).score();
      }
      // Knocker got gin
      if (lKnockedPlayerUnmatched == 0) {
         lGin = true;
         // Gin scores the opponent's deadwood plus 20. For example, opponent deadwood 15 gives 35.
         lGameScores[lKnockedPlayerID] += lOtherPlayerUnmatched + GIN_BONUS;
         aScores[lKnockedPlayerID] += lGameScores[lKnockedPlayerID];
         aLineScores[lKnockedPlayerID] += LINE_BONUS;
         aWins[lKnockedPlayerID]++;
         lWinner = lKnockedPlayerID;
      }
      // Knocker has less deadwood
      else if (lKnockedPlayerUnmatched < lOtherPlayerUnmatched) {
         // A lower knocker scores the difference. For example, 5 against 12 gives 7.
         lGameScores[lKnockedPlayerID] += lOtherPlayerUnmatched - lKnockedPlayerUnmatched;
         aScores[lKnockedPlayerID] += lGameScores[lKnockedPlayerID];
         aLineScores[lKnockedPlayerID] += LINE_BONUS;
         aWins[lKnockedPlayerID]++;
         lWinner = lKnockedPlayerID;
      }
      // Knocker got undercut
      else if (lKnockedPlayerUnmatched >= lOtherPlayerUnmatched) {
         lGameScores[lOtherPlayerID] += lKnockedPlayerUnmatched - lOtherPlayerUnmatched + UNDERCUT_BONUS;
         aScores[lOtherPlayerID] += lGameScores[lOtherPlayerID];
         aLineScores[lOtherPlayerID] += LINE_BONUS;
         aWins[lOtherPlayerID]++;
         lWinner = lOtherPlayerID;
      }
      // The state is set directly. setGameState sends nothing for GAMEENDED; the end-game message
      // below carries the result instead.
      aGameState = GameState.GAMEENDED;
      Message lMessage = createGameEndMessage(lWinner, lGameScores, lGin);
      notifyObservers(lMessage);
   }
   
   /**
    * This method is invoked at the end of the session. Determines the winning player and the non winning player. If the
    * other player has no score the winner gets the special bonus, otherwise the normal winner bonus. Computes the total
    * score of each player and declares the session ended.
    */
   private void endSession() {
      // Equal scores make player 1 the session winner.
      if (aScores[0] > aScores[1]) {
         aFinalWinner = 0;
      }
      else {
         aFinalWinner = 1;
      }
      int lOtherPlayer = (aFinalWinner + 1) % MAX_PLAYERS_SIZE;
      // The winner gets 200 if the loser scored nothing in the session, otherwise 100. The loser's
      // bonus is always 0.
      if (aScores[lOtherPlayer] == 0) {
         aBonusScores[aFinalWinner] = WINNER_SPECIAL_BONUS;
         aBonusScores[lOtherPlayer] = 0;
      }
      else {
         aBonusScores[aFinalWinner] = WINNER_BONUS;
         aBonusScores[lOtherPlayer] = 0;
      }
      for (int lIndex = 0; lIndex < aPlayers.size(); lIndex++) {
         // Total = game points + line bonuses + session bonus. For example, 105 + 3 × 20 + 100 =
         // 265.
         aTotalScores[lIndex] = aScores[lIndex] + aLineScores[lIndex] + aBonusScores[lIndex];
      }
      setGameState(GameState.SESSIONENDED);
   }
   
   /**
    * Removes and returns the top card of the discard pile.
    * 
    * @return the top card of the discard pile
    */
   protected Card getFacedUpCard() {
      // This removes the card. Popping an empty discard pile throws EmptyStackException.
      return aDiscardedCards.pop();
   }
   
   /**
    * Gets the drawn from stockpile card.
    * 
    * @return aGameDeck.draw() draw the card from stockpile
    */
   protected Card getCardFromDeck() {
      return aGameDeck.draw();
   }
   
   /**
    * Set the current Player State to PlayerState specified by pState and notifies the observers of the new playerState.
    * 
    * @param pState
    *           The playerState to change to.
    */
   protected void setCurrentPlayerState(PlayerState pState) {
      // The state is stored first because both messages read aCurrentPlayerState, aDrawnCard and
      // the discard pile.
      aCurrentPlayerState = pState;
      // create a message to be submitted to the viewer
      // to update the discard pile and last turnaction
      notifyObservers(boardUpdateMessage());
      // create a message to be submitted to the viewer
      // to change the hand cards only if any changes to player's hand
      if (pState.equals(PlayerState.DRAWDISCARDED) || pState.equals(PlayerState.DRAWFROMSTOCKPILE)
            || pState.equals(PlayerState.DISCARDED)) {
         // For a draw, aDrawnCard must already hold the drawn card. For a discard, the card must
         // already be on the pile.
         notifyObservers(changeHandMessage());
      }
   }
   
   /**
    * Gets the current PlayerState.
    * 
    * @return aCurrentPlayerState The current player state to retrieve.
    */
   protected PlayerState getCurrentPlayerState() {
      return aCurrentPlayerState;
   }
   
   /**
    * Pushes the card onto the discard pile.
    * 
    * @param pCard
    *           the p card
    */
   protected void pushDiscardedCard(Card pCard) {
      aDiscardedCards.push(pCard);
   }
   
   /**
    * Gets the top card on the discard pile without altering it.
    * 
    * @return the top card on the discard pile or null if the pile is empty.
    */
   public Card peekFacedUpCard() {
      // The pile is empty right after its only card is drawn, and callers must handle null.
      if (aDiscardedCards.size() == 0) {
         return null;
      }
      return aDiscardedCards.peek();
   }
   
   /**
    * Sets the drawn card.
    * 
    * @param pCard
    *           the new drawn card
    */
   protected void setDrawnCard(Card pCard) {
      aDrawnCard = pCard;
   }
   
   /**
    * Gets the knocked player.
    * 
    * @return the knocked player
    */
   protected IPlayer getKnockedPlayer() {
      return aKnockedPlayer;
   }
   
   /**
    * Gets the knocker matched sets.
    * 
    * @return the knocker matched sets
    */
   protected Set<ICardSet> getKnockerMatchedSets() {
      return aKnockerMatchedSets;
   }
   
   /**
    * Replace matched set.
    * 
    * @param pSet1
    *           the set1
    * @param pSet2
    *           the set2
    */
   protected void replaceMatchedSet(ICardSet pSet1, ICardSet pSet2) {
      aKnockerMatchedSets.remove(pSet1);
      aKnockerMatchedSets.add(pSet2);
      // In CH only, a revised knock message goes out after each lay-off change, and only when
      // player 0 knocked.
      if (aGameOption.equals(GameOption.CH) && aKnockedPlayer.getID() == 0) {
         notifyObservers(createKnockMessage());
      }
   }
   
   /**
    * sets matches of the knocked player .
    */
   private void setMatchedSetsOfKnockedPlayer() {
      Hand lHand = aHands.get(aKnockedPlayer.getID());
      // Matching runs first so that getMatchedSets reflects the hand's current contents.
      lHand.autoMatch();
      aKnockerMatchedSets = lHand.getMatchedSets();
   }
   
   /**
    * Notify observers.
    * 
    * @param pMessage
    *           the message
    */
   private void notifyObservers(Message pMessage) {
      // Observers must not attach or detach inside update, since changing the list while it is
      // being iterated throws ConcurrentModificationException.
      for (GameObserver lObserver : aObservers) {
         lObserver.update(pMessage);
      }
   }
   
   /**
    * Game Information Message.
    * 
    * @return ViewingManager Game Information Message
    */
   private Message gameInformationMessage() {
      List<Card[]> lHands = new LinkedList<Card[]>();
      // create a gameInformationMessage
      // add two hands to list of hands
      lHands.add(aHands.get(0).toArray());
      lHands.add(aHands.get(1).toArray());
      // CC passes no player. In every other option, player 1 must be a Player instance or the cast
      // throws.
      if (aGameOption == GameOption.CC) {
         return new GameInformationMessage(aGameOption, null, lHands, aDealerID, aScores, aWins);
      }
      return new GameInformationMessage(aGameOption, (Player) aPlayers.get(1), lHands, aDealerID, aScores, aWins);
   }
   
   /**
    * The hand change message.
    * 
    * @return HandChangeMessage for each type.
    */
   private Message changeHandMessage() {
      if (aCurrentPlayerState.equals(PlayerState.DRAWDISCARDED) || aCurrentPlayerState.equals(PlayerState.DRAWFROMSTOCKPILE)) {
         return new HandChangeMessage(HandChangeMessage.Change.CARDADDED, aDrawnCard, aCurrentPlayer.getID());
      }
      else if (aCurrentPlayerState.equals(PlayerState.DISCARDED)) {
         return new HandChangeMessage(HandChangeMessage.Change.CARDREMOVED, peekFacedUpCard(), aCurrentPlayer.getID());
      }
      return null;
   }
   
   /**
    * Board Update Message.
    * 
    * @return ViewingManager Board Update Message
    */
   private Message boardUpdateMessage() {
      // START and IDLE produce no action text (null).
      String lActionLog = null;
      // player passed
      if (aCurrentPlayerState == PlayerState.PASSEDGAME) {
         lActionLog = "passed the game.\n";
      }
      // player drew from Pile
      if (aCurrentPlayerState == PlayerState.DRAWFROMSTOCKPILE) {
         lActionLog = "drew from deck.\n";
      }
      // player drew form discarded pile
      if (aCurrentPlayerState == PlayerState.DRAWDISCARDED) {
         lActionLog = "drew from discarded pile.\n";
      }
      // player discarded
      if (aCurrentPlayerState == PlayerState.DISCARDED) {
         // DISCARDED must only be set after the card is pushed, since an empty pile would make the
         // peek null.
         lActionLog = "discarded " + peekFacedUpCard().toString() + ".\n";
      }
      return new BoardUpdateMessage(aGameState, peekFacedUpCard(), aGameDeck.size(), lActionLog, aCurrentPlayer.getID());
   }
   
   /**
    * Creates end game message for Viewer display.
    * 
    * @param pWinner
    *           the winner
    * @param pScores
    *           the scores
    * @param pGin
    *           if gin occurred
    * @return EndGameMessage message for GameBoard
    */
   private Message createGameEndMessage(int pWinner, int[] pScores, boolean pGin) {
      EndGameMessage lMessage = new EndGameMessage(aKnockedPlayer.getID(), pWinner, pScores, pGin);
      lMessage.setMatchedSets(aPlayersMatchedSets);
      lMessage.setUnMatchedCards(aPlayersUnMatchedCards);
      return lMessage;
   }
   
   /**
    * creates the Knock Message to be sent for the view.
    * 
    * @return KnockMessage for GameBoard
    */
   private Message createKnockMessage() {
      int lKnockerID = aKnockedPlayer.getID();
      int lOtherPlayerID = (lKnockerID + 1) % MAX_PLAYERS_SIZE;
      // The knock message carries the non-knocker's hand, so it can be shown against the knocker's
      // sets during lay-off.
      Card[] lHand = aHands.get(lOtherPlayerID).toArray();
      return new KnockMessage(aKnockedPlayer.getID(), lHand, aKnockerMatchedSets);
   }
}
