/*
 * Returns the AppNavigator obtained from the app component's features method, rejecting null with
 * NullPointerException.
 */
package app.feature.filter.di;

import app.di2.AppComponent;

import app.AppNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class RouterProvider implements Provider {
    public final SearchViewModelContract component;

    public RouterProvider(SearchViewModelContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Requires the component to be an AppComponent at runtime, else the cast throws
        // ClassCastException.
        AppNavigator appNavigator = ((AppComponent) component).features();
        Preconditions.checkNotNull(appNavigator, "Cannot return null from a non-@Nullable component method");
        return appNavigator;
    }
}
