/*
 * Supplies Android Resources to the notification graph through AppComponent2.getResources(),
 * reached by casting the stored NotificationComponent; a null result throws instead of being
 * handed on.
 */
package app.notifications.component;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider<Resources> {
    public final NotificationComponent component;

    public ResourcesProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public Resources get() {
        Resources resources = ((AppComponent2) this.component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
