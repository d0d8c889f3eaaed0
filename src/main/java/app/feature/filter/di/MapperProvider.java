/*
 * Returns the AppPreferences held by the app component, fetched again on each get call and never
 * passed on as null.
 */
package app.feature.filter.di;

import app.di2.AppComponent;
import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class MapperProvider implements Provider {
    public final SearchViewModelContract component;

    public MapperProvider(SearchViewModelContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast assumes the SearchViewModelContract instance is an AppComponent; if it is not,
        // ClassCastException is thrown.
        AppPreferences appPreferences = ((AppComponent) component).appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return appPreferences;
    }
}
