package ru.talvotro.appcommon.infrastructure;

/**
 * A source of changes that listeners can follow.
 */
public interface Listenable {

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
