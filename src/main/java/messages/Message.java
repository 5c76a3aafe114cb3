package messages;

/**
 * Has no methods; every message passed to listeners implements it.
 */
public interface Message {
    //will be the "interface" for the messages to be passed to the listeners.
}
