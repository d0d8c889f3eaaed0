package ru.talvotro.appcommon.infrastructure;

/**
 * Told of a change, with the new value (or the event) when there is one.
 */
public interface ChangeListener {

    void onChanged(Object value);
}
