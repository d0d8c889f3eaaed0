/*
 * Returns the platform Preferences object that the component exposes via preferences(),
 * null-checked on every get(). The component reference is fixed at construction and shared by all
 * calls.
 */
package app.di.providers2;

import app.di2.AppComponent2;
import com.platform.android.util.preferences.Preferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProvider implements Provider {
    public final SearchFilterContract component;

    public SessionProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Fails with ClassCastException if the component is not an AppComponent2.
        Preferences preferences = ((AppComponent2) this.component).preferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }
}
