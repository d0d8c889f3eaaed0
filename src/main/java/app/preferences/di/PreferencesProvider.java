/*
 * Obtains SharedPreferences by passing the Context from contextProvider to
 * PreferencesModule.provideSharedPreferences on each get() call.
 */
package app.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final PreferencesModule module;

    public PreferencesProvider(PreferencesModule preferencesModule, Provider<Context> provider) {
        this.module = preferencesModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferences provideSharedPreferences = this.module
                .provideSharedPreferences(this.contextProvider.get());
        // The module method is declared non-nullable for Dagger, so a null return throws a
        // NullPointerException from checkNotNull carrying this message.
        Preconditions.checkNotNull(
                provideSharedPreferences,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideSharedPreferences;
    }
}
