/*
 * Exposes the component's features() value, typed p1.c.a.f whatever the local is called, as a
 * Provider. Each get() casts the holder and throws on null.
 */
package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class NavigatorProvider implements Provider {
    public final ComponentHolder component;

    public NavigatorProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.f deviceInfo = ((AppComponent2)component).features();
        Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable component method");
        return deviceInfo;
    }
}
