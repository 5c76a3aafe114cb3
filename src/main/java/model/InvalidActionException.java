package model;

/**
 * Exception which represents an invalid action is performed during a Gin Rummy Game.
 */
public class InvalidActionException extends RuntimeException {

    /**
     * This exception is unchecked. Player catches it around most GameDriver calls, so an invalid
     * move becomes a null draw or has no effect.
     */
    public InvalidActionException(String pMessage, Throwable pException){
        super(pMessage,pException);
    }

    public InvalidActionException(String pMessage){
        super(pMessage);
    }

    public InvalidActionException(Throwable pException){
        super(pException);
    }

}
