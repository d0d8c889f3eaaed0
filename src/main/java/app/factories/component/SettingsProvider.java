/*
 * Returns the AppPreferences from the component's appPreferences method after casting the
 * component to AppComponent2; a null from that method ends in a NullPointerException instead of a
 * null result.
 */
package app.factories.component;

import app.di2.AppComponent2;

import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SettingsProvider implements Provider<AppPreferences> {

    public final RegionDependencies component;

    public SettingsProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public AppPreferences get() {
        AppPreferences preferences = ((AppComponent2) component).appPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }
}
