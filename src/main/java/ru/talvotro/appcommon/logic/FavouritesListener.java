/*
 * Keeps one static, process-wide list of listeners and notifies every registered one, in
 * registration order, when TriggerChange is called. A listener added twice is notified twice, and
 * StopListening removes one occurrence.
 */
package ru.talvotro.appcommon.logic;

import java.util.ArrayList;

/**
 * 
 * Listens for changes in favourites
 *
 */
public class FavouritesListener {
    
    static ArrayList<Listener> listeners = new ArrayList<>(); 

    public static void Listen(Listener listener) {
        listeners.add(listener);
    }
    
    public static void StopListening(Listener listener){
        listeners.remove(listener);        
    }
    
    public static void TriggerChange() {
        for (Listener listener : listeners) {
            listener.OnChange();
        }
    }

    public interface Listener{
        void OnChange();
    }
}
