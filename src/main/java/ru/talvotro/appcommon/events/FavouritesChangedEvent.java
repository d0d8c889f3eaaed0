package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the favourites change as a whole (cleared, reloaded, synced).
 */
public class FavouritesChangedEvent {
}
