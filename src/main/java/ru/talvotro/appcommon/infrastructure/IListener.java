/*
 * Callback that receives a change notice whose data may be null.
 */
package ru.talvotro.appcommon.infrastructure;

public interface IListener {
    void notifyChanged(Object data);
}
