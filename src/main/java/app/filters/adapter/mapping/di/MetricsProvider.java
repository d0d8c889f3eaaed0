/*
 * Supplies the component's AppPreferences through a raw Provider wrapped around a
 * SavedSearchViewModelContract, rejecting null.
 */
package app.filters.adapter.mapping.di;

import app.di2.AppComponent2;
import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class MetricsProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public MetricsProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Reads appPreferences() each time. The cast throws ClassCastException for a contract that
        // is not an AppComponent2.
        AppPreferences cookieStorage = ((AppComponent2) this.component).appPreferences();
        Preconditions.checkNotNull(cookieStorage, "Cannot return null from a non-@Nullable component method");
        return cookieStorage;
    }
}
