/*
 * Yields the component's AppPreferences from appPreferences() on each get(); a null result throws
 * NullPointerException with the given message.
 */
package app.di.providers2;

import app.di2.AppComponent2;
import app.preferences.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ScopeProvider implements Provider {
    public final SearchFilterContract component;

    public ScopeProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Only an AppComponent2 works here; any other SearchFilterContract fails the cast.
        AppPreferences preferences = ((AppComponent2) this.component).appPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }
}
