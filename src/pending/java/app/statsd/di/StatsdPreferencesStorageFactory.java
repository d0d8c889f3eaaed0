/*
 * Builds the preferences-backed store for statsd: get() resolves the Preferences dependency, fails
 * fast if it is null, and wraps it in a PreferencesStorage under the name "statsd".
 */
package app.statsd.di;

import javax.inject.Provider;

import app.clickstream.network.PreferencesStorage;
import com.platform.android.util.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdPreferencesStorageFactory implements Factory<PreferencesStorage> {
    /**
     * The Preferences instance is obtained only when get() runs, not when the factory is built, so
     * each call can see a different instance if the provider supplies one.
     */
    public final Provider<Preferences> preferences;

    public StatsdPreferencesStorageFactory(Provider<Preferences> preferences) {
        this.preferences = preferences;
    }

    @Override
    public PreferencesStorage get() {
        Preferences preferences = this.preferences.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
        // The name "statsd" matches the one given to ClickstreamDatabase in StatsdStorageFactory.
        // A new PreferencesStorage is built on every call.
        PreferencesStorage preferencesStorage = new PreferencesStorage(preferences, "statsd");
        Preconditions.checkNotNull(preferencesStorage, "Cannot return null from a non-@Nullable @Provides method");
        return preferencesStorage;
    }
}
