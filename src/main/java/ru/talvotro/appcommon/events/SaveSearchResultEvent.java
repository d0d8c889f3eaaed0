package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when saving a search has ended; message tells the user how it went.
 */
public class SaveSearchResultEvent {

    public String message;
}
