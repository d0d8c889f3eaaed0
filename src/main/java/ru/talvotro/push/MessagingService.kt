/*
 * Receives Firebase Cloud Messaging callbacks and routes them through a MessagingDelegate that
 * onCreate builds by hand from the app's dependency component. onCreate looks for a component
 * provider, takes MessagingDependencies from it, wires the parser, notification manager, channel
 * and presenter factories, and stores the assembled delegate. An incoming message goes from its
 * data map through a feature flag check to the parser, and a parsed event goes on to the
 * presenter; a new token goes straight to the delegate. Because delegate is lateinit, both
 * callbacks depend on onCreate having run first, which the Service lifecycle ensures.
 */
package ru.talvotro.push

import com.google.firebase.messaging.FirebaseMessagingService

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Inject

import androidx.collection.ArrayMap

import app.injection.ComponentProvider as b
import com.google.firebase.messaging.RemoteMessage

import app.di2.AppComponent
import ru.talvotro.push.di.ChannelSourceGetter
import ru.talvotro.push.di.MessagingDependencies
import ru.talvotro.push.di.NotificationChannelFactory
import ru.talvotro.push.di.NotificationSourceGetter
import ru.talvotro.push.di.ParserConfigGetter
import ru.talvotro.push.di.ParserInputGetter
import ru.talvotro.push.di.PresenterConfigGetter
import ru.talvotro.push.di.PresenterContextGetter

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var delegate: MessagingDelegate

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The data map (built once by RemoteMessage, without the service's own keys).
        val data = remoteMessage.data

        // Parsing and display happen only while the flag from fcmPushRegistrationEnabled() yields
        // true; otherwise the message is dropped after the super call and nothing is shown.
        if (delegate.features.fcmPushRegistrationEnabled().invoke()) {
            // Casts to the concrete PushParserImpl and PushPresenterImpl, so the delegate must
            // hold those implementations or a ClassCastException ends the callback; a null from
            // parse means the payload produces no notification.
            val event = (delegate.pushParser as PushParserImpl).parse(data)
            if (event != null) {
                (delegate.pushPresenter as PushPresenterImpl).displayNotification(event)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Token handling is not gated by the feature flag that guards message display.
        delegate.onPushTokenReceived(token)
    }

    override fun onCreate() {
        val self: Any = this
        // Lookup order is the service itself if it implements b, then its Application; if neither
        // does, creating the service fails with IllegalStateException.
        val dependenciesProvider: b = if (self is b) {
            self
        } else {
            if (application !is b) {
                throw IllegalStateException("Can not find suitable dagger provider for $this")
            }
            application as b
        }

        // A missing entry yields null, and the cast to the non-null MessagingDependencies type
        // then throws.
        val dependencies = dependenciesProvider.components[MessagingDependencies::class.java] as MessagingDependencies

        // Component graph wired by hand.
        Preconditions.checkBuilderRequirement(dependencies, MessagingDependencies::class.java)
        val parserInputGetter = ParserInputGetter(dependencies)
        val parserConfigGetter = ParserConfigGetter(dependencies)
        // DoubleCheck caches the first instance a provider creates, so every later get() returns
        // that same object.
        val pushParserProvider = DoubleCheck.provider(PushParserFactory(parserInputGetter, parserConfigGetter))
        val presenterContextGetter = PresenterContextGetter(dependencies)
        val notificationSourceGetter = NotificationSourceGetter(dependencies)
        val notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory(notificationSourceGetter))
        val channelSourceGetter = ChannelSourceGetter(dependencies)
        val notificationChannelProvider = DoubleCheck.provider(NotificationChannelFactory(channelSourceGetter))
        val presenterConfigGetter = PresenterConfigGetter(dependencies)
        val pushPresenterProvider = DoubleCheck.provider(
                PushPresenterFactory(presenterContextGetter, notificationChannelProvider, notificationManagerProvider, presenterConfigGetter)
        )
        // The dependencies object must also implement AppComponent, because features, the token
        // registrar and preferences are read through it.
        val features = (dependencies as AppComponent).features()
        Preconditions.checkNotNull(features, "Cannot return null from a non-@Nullable component method")
        val pushParser = pushParserProvider.get() as PushParser
        val tokenRegistrar = (dependencies as AppComponent).pushTokenRegistrarProvider.get()
        Preconditions.checkNotNull(tokenRegistrar, "Cannot return null from a non-@Nullable component method")
        val preferences = (dependencies as AppComponent).preferences()
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method")
        val pushPresenter = pushPresenterProvider.get() as PushPresenter
        // Only this assignment initialises delegate; each argument has been null-checked or cast
        // above.
        delegate = MessagingDelegate(features, pushParser, tokenRegistrar, preferences, pushPresenter)
    }
}
