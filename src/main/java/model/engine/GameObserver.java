package model.engine;

import messages.Message;

/**
 * Observer interface Any concrete observer needs to implement this interface.This way, we can make sure all observers
 * can be update with notify method.
 */
public interface GameObserver {
   
   /**
    * This method gets called by the subject/observable to notify the observer when some event happens.
    * 
    * @param pMessage
    *           The message.
    */
   void update(Message pMessage);
   
}
