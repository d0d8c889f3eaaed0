/*
 * Empty interface implemented by NotificationInteractorImpl; it declares no methods.
 */
package app.notifications.di

interface NotificationInteractor {
}
