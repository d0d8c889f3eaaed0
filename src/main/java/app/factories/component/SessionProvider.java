package app.factories.component;

import app.di2.AppComponent2;

import javax.inject.Provider;

import app.ui.res.b0;

public class SessionProvider implements Provider {

    public final RegionDependencies component;

    public SessionProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override public Object get() {
        // The cast needs an AppComponent2; the b0 value is fetched anew on each call, not stored.
        b0 schedulers = ((AppComponent2) component).getSchedulers();
        p1.i.a.c.f.l.r.b.b(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
