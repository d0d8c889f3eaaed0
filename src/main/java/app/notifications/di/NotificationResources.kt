package app.notifications.di

/**
 * Declares no members; channel id and color live on the implementation.
 */
interface NotificationResources {
}
