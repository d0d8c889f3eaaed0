/*
 * Error handler contract: canHandle selects throwables, and handle responds and reports through
 * the callback.
 */
package ru.talvotro.appcommon.errorhandling;

public interface ThrowableHandler {
    public boolean canHandle(Throwable throwable);
    public void handle(Throwable throwable, final ThrowableHandled handledCallback, EnsureDialogReleasesSemaphore ensurer);
}
