/*
 * Builds a fresh PreferencesSearchFilterStorage on every get(), passing the p1.c.a.a0.x0.a value
 * from storageProvider first and the Gson instance from serializerProvider second, matching the
 * constructor's argument order.
 */
package app.filter.storage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.gson.Gson;

public final class ServiceFactory implements Factory {
    public final Provider<Gson> serializerProvider;
    public final Provider<p1.c.a.a0.x0.a> storageProvider;

    public ServiceFactory(Provider<p1.c.a.a0.x0.a> storageProvider,
                          Provider<Gson> provider) {
        this.storageProvider = storageProvider;
        this.serializerProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.a.a0.x0.a keyValueStorage = storageProvider.get();
        Gson gson = serializerProvider.get();
        return new PreferencesSearchFilterStorage(keyValueStorage, gson);
    }
}
