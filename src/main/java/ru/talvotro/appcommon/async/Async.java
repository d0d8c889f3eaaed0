/*
 * Handle for one background job: start it, cancel it, or read its work.
 */
package ru.talvotro.appcommon.async;

public interface Async {
    public boolean cancel(boolean mayInterruptIfRunning);
    public void execute();

    public AsyncWork getWork();
}
