/*
 * Produces AppPreferences through PreferencesModule.provideAppPreferences, feeding it the
 * SharedPreferences and the Gson from the two providers in that order. Both providers are resolved
 * on every get(), and any caching of the result depends on the module or on whatever wraps this
 * factory, not on this class.
 */
package app.preferences.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.preferences.AppPreferences;

import com.google.gson.Gson;

public final class RepositoryProvider implements Factory {
    public final PreferencesModule module;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Gson> serializerProvider;

    public RepositoryProvider(PreferencesModule preferencesModule,
                              Provider<SharedPreferences> provider,
                              Provider<Gson> provider2) {
        this.module = preferencesModule;
        this.preferencesProvider = provider;
        this.serializerProvider = provider2;
    }

    @Override
    public Object get() {
        AppPreferences provideAppPreferences = this.module.provideAppPreferences(
                this.preferencesProvider.get(), this.serializerProvider.get());
        // A null AppPreferences from the module is rejected here with an exception instead of
        // being returned.
        Preconditions.checkNotNull(
                provideAppPreferences,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideAppPreferences;
    }
}
