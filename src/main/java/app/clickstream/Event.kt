package app.clickstream

/**
 * An app event that the analytics trackers hand to their listeners.
 */
interface Event
