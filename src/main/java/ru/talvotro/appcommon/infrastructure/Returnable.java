package ru.talvotro.appcommon.infrastructure;

/**
 * Callback that hands back a single result of type T.
 */
public interface Returnable<T> {
    void Return(T result);
}
