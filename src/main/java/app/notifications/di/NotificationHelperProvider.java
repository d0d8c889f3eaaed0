/*
 * Assembles a new NotificationInteractorImpl on each get() from four providers, passed in
 * constructor order: Context, NotificationResources, NotificationManager, then Routable. The field
 * serializerProvider holds the NotificationResources provider (constructor parameter provider2)
 * and cacheProvider holds the Routable provider (provider4), so keep that mapping when reordering
 * arguments.
 */
package app.notifications.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.navigation.Routable;

public final class NotificationHelperProvider implements Factory {
    public final Provider<Routable> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<NotificationResources> serializerProvider;

    public NotificationHelperProvider(Provider<Context> provider, Provider<NotificationResources> provider2,
                                      Provider<NotificationManager> provider3,
                                      Provider<Routable> provider4) {
        this.contextProvider = provider;
        this.serializerProvider = provider2;
        this.notificationManagerProvider = provider3;
        this.cacheProvider = provider4;
    }

    @Override
    public Object get() {
        return new NotificationInteractorImpl(this.contextProvider.get(), this.serializerProvider.get(),
                this.notificationManagerProvider.get(), this.cacheProvider.get());
    }
}
