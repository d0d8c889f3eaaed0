package app.factories.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class SessionProvider implements Provider<Schedulers> {

    public final RegionDependencies component;

    public SessionProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override public Schedulers get() {
        // The cast needs an AppComponent2; the Schedulers value is fetched anew on each call, not stored.
        Schedulers schedulers = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
        return schedulers;
    }
}
