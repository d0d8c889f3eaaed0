/*
 * Dagger factory that returns the Gson from GsonModule.provideGson and takes no providers. The
 * static method lets the Gson be built from the module alone, and a null result throws
 * NullPointerException.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class SettingsFactory implements Factory {
    public final GsonModule module;

    public SettingsFactory(final GsonModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSettings(module);
    }

    public static com.google.gson.Gson provideSettings(final GsonModule module) {
        com.google.gson.Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
