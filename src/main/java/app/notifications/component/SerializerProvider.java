/*
 * Gives the notification graph the shared Gson from AppComponent2.getGson(), casting the stored
 * NotificationComponent first; checkNotNull throws if the component returns null.
 */
package app.notifications.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

public class SerializerProvider implements Provider<Gson> {
    public final NotificationComponent component;

    public SerializerProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public Gson get() {
        Gson gson = ((AppComponent2) this.component).getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
