/*
 * Supplies the DeviceIdProvider held in the component's deviceIdProviderProvider field through a
 * raw Provider built from a SearchContract, throwing on null.
 */
package app.di.providers3;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import shared.common.core.device.DeviceIdProvider;

public class DeviceIdComponentProvider implements Provider {
    public final SearchContract component;

    public DeviceIdComponentProvider(SearchContract searchContract) {
        this.component = searchContract;
    }

    public Object get() {
        // The SearchContract must actually be an AppComponent2, or this cast throws
        // ClassCastException.
        DeviceIdProvider deviceIdProvider = ((AppComponent2) this.component).deviceIdProviderProvider.get();
        Preconditions.checkNotNull(deviceIdProvider, "Cannot return null from a non-@Nullable component method");
        return deviceIdProvider;
    }
}
