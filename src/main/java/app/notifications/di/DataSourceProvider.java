/*
 * Creates a new NotificationDataSource on each get(), passing the Gson from serializerProvider
 * first and the p1.c.a.i.a value from settingsProvider second; both providers are resolved again
 * on every call.
 */
package app.notifications.di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceProvider implements Factory {
    public final Provider<com.google.gson.Gson> serializerProvider;
    public final Provider<p1.c.a.i.a> settingsProvider;

    public DataSourceProvider(Provider<com.google.gson.Gson> provider,
                              Provider<p1.c.a.i.a> provider2) {
        this.serializerProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public Object get() {
        com.google.gson.Gson serializer = serializerProvider.get();
        p1.c.a.i.a settings = settingsProvider.get();
        return new NotificationDataSource(serializer, settings);
    }
}
