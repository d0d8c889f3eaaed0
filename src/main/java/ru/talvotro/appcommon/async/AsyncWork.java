/*
 * Job contract: background runs off the UI thread, then foreground or cancelled runs on it.
 */
package ru.talvotro.appcommon.async;

public interface AsyncWork {
    public void background() throws Throwable;
    public void foreground();
    public void cancelled();
}
