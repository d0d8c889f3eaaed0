/*
 * Supplies the component's AppPreferences on each get call, failing with NullPointerException when
 * the component yields null.
 */
package app.di.provider2;

import app.di2.AppComponent2;
import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class PreferencesProvider implements Provider {
    public final SearchFilterContract component;

    public PreferencesProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast needs the injected component to be an AppComponent2.
        AppPreferences appPreferences = ((AppComponent2) component).appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return appPreferences;
    }
}
