/*
 * Hands Dagger the device id provider from the ClickStream dependencies, read from the component
 * on every get with nothing cached.
 */
package app.inject.di.clickstream;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ClickStreamDeviceIdProvider implements Provider<p1.c.a.v.a> {
    public final ClickStreamSendDependencies component;

    public ClickStreamDeviceIdProvider(ClickStreamSendDependencies component) {
        this.component = component;
    }

    @Override
    public p1.c.a.v.a get() {
        p1.c.a.v.a value = component.deviceIdProvider();
        // A null value fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
        return value;
    }
}
