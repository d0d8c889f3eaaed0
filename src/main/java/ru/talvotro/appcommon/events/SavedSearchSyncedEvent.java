package ru.talvotro.appcommon.events;

/**
 * Posted on the EventBus when the saved searches have changed or been synced with the service.
 */
public class SavedSearchSyncedEvent {
}
