/*
 * Supplies the p1.c.a.i.a value returned by AppComponent2.analytics() to the notification graph,
 * casting the stored NotificationComponent first and throwing through checkNotNull if that call
 * returns null.
 */
package app.notifications.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class CacheProvider implements Provider<p1.c.a.i.a> {
    public final NotificationComponent component;

    public CacheProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public p1.c.a.i.a get() {
        p1.c.a.i.a eventSender = ((AppComponent2) this.component).analytics();
        Preconditions.checkNotNull(eventSender,
                "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
