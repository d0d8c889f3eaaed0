/*
 * Supplies the AppNavigator returned by the component's features() method as a raw Provider,
 * throwing rather than returning null.
 */
package app.filters.adapter.mapping.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.AppNavigator;

public class ProfileFactoryProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public ProfileFactoryProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Callers of get() receive this AppNavigator typed only as Object, so they must cast it.
        AppNavigator deviceInfo = ((AppComponent2) this.component).features();
        Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
        return deviceInfo;
    }
}
