package model.engine;

/**
 * Clients call these methods to manage the listeners.
 */
public interface Subject {
   
   /**
    * Adds the observer.
    * 
    * @param pObserver
    *           the observer
    */
   void attachObserver(GameObserver pObserver);
   /**
    * Removes the observer.
    * 
    * @param pObserver
    *           the observer
    */
   void detachObserver(GameObserver pObserver);
}
