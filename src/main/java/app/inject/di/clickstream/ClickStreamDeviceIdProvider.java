package app.inject.di.clickstream;

import javax.inject.Provider;

public class ClickStreamDeviceIdProvider implements Provider<p1.c.a.v.a> {
    public final ClickStreamSendDependencies component;

    public ClickStreamDeviceIdProvider(ClickStreamSendDependencies component) {
        this.component = component;
    }

    @Override
    public p1.c.a.v.a get() {
        p1.c.a.v.a value = component.deviceIdProvider();
        p1.i.a.c.f.l.r.b.b(value, "Cannot return null from a non-@Nullable component method");
        return value;
    }
}
