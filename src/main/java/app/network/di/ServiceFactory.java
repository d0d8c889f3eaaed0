package app.network.di;

import app.network.json.GsonResultDeserializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ServiceFactory implements Factory {
    public final GsonModule module;

    public final javax.inject.Provider<com.google.gson.Gson> settingsProvider;

    public ServiceFactory(final GsonModule module, final javax.inject.Provider<com.google.gson.Gson> provider) {
        this.module = module;
        this.settingsProvider = provider;
    }

    @Override
    public Object get() {
        return provideService(module, settingsProvider.get());
    }

    /**
     * Static so callers holding a module and a com.google.gson.Gson value can build the deserializer directly.
     * The non-null message applies to the result.
     */
    public static GsonResultDeserializer provideService(final GsonModule module, final com.google.gson.Gson gson) {
        GsonResultDeserializer deserializer = module.provideGsonDeserializer(gson);
        Preconditions.checkNotNull(deserializer, "Cannot return null from a non-@Nullable @Provides method");
        return deserializer;
    }
}
