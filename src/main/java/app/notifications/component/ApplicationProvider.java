/*
 * Exposes the Android Application from the app-wide component to the notification graph: the
 * NotificationComponent is cast to AppComponent2, its getApplication() result is checked, and a
 * null value throws rather than returning.
 */
package app.notifications.component;

import android.app.Application;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ApplicationProvider implements Provider<Application> {
    public final NotificationComponent component;

    public ApplicationProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public Application get() {
        Application application = ((AppComponent2) this.component).getApplication();
        Preconditions.checkNotNull(application,
                "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
