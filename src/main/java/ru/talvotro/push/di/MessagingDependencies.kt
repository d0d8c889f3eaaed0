package ru.talvotro.push.di

import app.notifications.component.NotificationComponent
import app.notifications.di.PushTokenHandler
import javax.inject.Provider

/**
 * The dependencies MessagingService takes from the component map: the app component, whose getters take it as NotificationComponent.
 */
interface MessagingDependencies : NotificationComponent {
    /** Registers the push tokens Firebase hands the service. */
    val pushTokenRegistrarProvider: Provider<PushTokenHandler>
}
