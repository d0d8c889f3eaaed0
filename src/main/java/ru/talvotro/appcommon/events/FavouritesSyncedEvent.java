package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the favourites sync with the service has ended.
 */
public class FavouritesSyncedEvent {
}
