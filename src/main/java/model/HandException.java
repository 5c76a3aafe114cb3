package model;

/**
 * Represents an exception caused by an invalid operation on a Hand.
 */
public class HandException extends RuntimeException{

    /**
     * This exception is unchecked, so Hand methods throw it without declaring it.
     */
    public HandException(String pMessage, Throwable pException){
        super(pMessage,pException);
    }

    public HandException(String pMessage){
        super(pMessage);
    }

    public HandException(Throwable pException){
        super(pException);
    }
}
