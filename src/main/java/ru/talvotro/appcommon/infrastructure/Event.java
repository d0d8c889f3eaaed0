/*
 * Keeps a set of listeners and calls notifyChanged on each one with the same data object. Because
 * the set is a HashSet, adding a listener twice registers it once, and the order of calls is not
 * defined.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.HashSet;

public class Event implements IListenable {
    private HashSet<IListener> mListeners = new HashSet<>();

    @Override
    public void removeListener(IListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void addListener(IListener listener) {
        mListeners.add(listener);
    }

    public void notifyListeners() {
        notifyListeners(null);
    }

    public void notifyListeners(Object data) {
        for (IListener listener : mListeners) {
            listener.notifyChanged(data);
        }
    }
}
