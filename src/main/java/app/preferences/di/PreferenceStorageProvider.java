/*
 * Produces the p1.c.a.a0.x0.a value by handing the SharedPreferences from preferencesProvider to
 * PreferencesModule.provideKeyValueStorage. Each get() calls the module again, so any reuse
 * depends on the module or on the provider wrapping this factory.
 */
package app.preferences.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceStorageProvider implements Factory {
    public final PreferencesModule module;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStorageProvider(PreferencesModule preferencesModule,
                                     Provider<SharedPreferences> provider) {
        this.module = preferencesModule;
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        p1.c.a.a0.x0.a provideKeyValueStorage = this.module
                .provideKeyValueStorage(this.preferencesProvider.get());
        // The module method is treated as non-nullable, so a null return throws here rather than
        // reaching callers.
        Preconditions.checkNotNull(
                provideKeyValueStorage,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideKeyValueStorage;
    }
}
