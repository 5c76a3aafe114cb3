package messages;

/**
 * Message received when the player quits the game during the middle of the game.
 */
public class GameCancelledMessage implements Message {

}
