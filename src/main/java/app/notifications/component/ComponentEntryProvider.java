/*
 * Gives the notification graph the Routable returned by AppComponent2.activityIntentFactory(); the
 * NotificationComponent is cast to AppComponent2 for that call, and a null result throws instead
 * of being returned.
 */
package app.notifications.component;

import app.di2.AppComponent2;

import app.navigation.Routable;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentEntryProvider implements Provider<Routable> {
    public final NotificationComponent component;

    public ComponentEntryProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public Routable get() {
        Routable clientFactory = ((AppComponent2) this.component).activityIntentFactory();
        Preconditions.checkNotNull(clientFactory,
                "Cannot return null from a non-@Nullable component method");
        return clientFactory;
    }
}
