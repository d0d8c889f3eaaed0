/*
 * Callback through which a handler reports the outcome of a dialog choice.
 */
package ru.talvotro.appcommon.errorhandling;

public interface ThrowableHandled {
    public void setResult(ThrowableHandlerResult result);
}
