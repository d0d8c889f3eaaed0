/*
 * Contract for objects that register and unregister IListener callbacks.
 */
package ru.talvotro.appcommon.infrastructure;

public interface IListenable {
    void addListener(IListener listener);

    void removeListener(IListener listener);
}
