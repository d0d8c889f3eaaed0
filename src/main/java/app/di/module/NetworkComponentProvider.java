/*
 * Exposes the component's AppPreferences through a Provider. Each get() calls appPreferences()
 * again and throws NullPointerException on null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.preferences.AppPreferences;

public class NetworkComponentProvider implements Provider {
    public final FeatureComponent component;

    public NetworkComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A component that is not an AppComponent2 makes this cast throw ClassCastException.
        AppPreferences preferences = ((AppComponent2) component).appPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

}
