package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the favourites sync with the service has ended: a change of the
 * favourites as a whole, so the screens that follow FavouritesChangedEvent load them again.
 */
public class FavouritesSyncedEvent extends FavouritesChangedEvent {
}
