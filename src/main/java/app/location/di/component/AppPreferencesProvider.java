package app.location.di.component;

import javax.inject.Provider;

import app.di2.AppComponent2;

import app.ui.res.b0;

public class AppPreferencesProvider implements Provider {
    public final LocationDependencies component;

    public AppPreferencesProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Requires an AppComponent2 behind the interface, or the cast fails. The value comes from
        // getSessionProvider, fetched anew each call.
        AppComponent2 appComponent = (AppComponent2) this.component;
        b0 sessionProvider = appComponent.getSchedulers();
        p1.i.a.c.f.l.r.b.b(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
