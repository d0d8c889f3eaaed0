/*
 * Hands the Context from the app-wide component to the notification graph by casting the
 * NotificationComponent to AppComponent2; checkNotNull turns a null context into an exception.
 */
package app.notifications.component;

import android.content.Context;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ContextProvider implements Provider<Context> {
    public final NotificationComponent component;

    public ContextProvider(NotificationComponent notificationComponent) {
        this.component = notificationComponent;
    }

    @Override
    public Context get() {
        Context context = ((AppComponent2) this.component).getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
