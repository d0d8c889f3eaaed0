/*
 * Adapts the component's features() navigator to a Provider, returning it on each get() after a
 * null check.
 */
package app.di.providers2;

import app.di2.AppComponent2;
import app.AppNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ApiClientProvider implements Provider {
    public final SearchFilterContract component;

    public ApiClientProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Casts the SearchFilterContract to AppComponent2; a component of any other type throws
        // ClassCastException here.
        AppNavigator navigator = ((AppComponent2) this.component).features();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }
}
