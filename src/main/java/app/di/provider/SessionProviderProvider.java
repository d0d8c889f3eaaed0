/*
 * Provider of p1.c.a.a0.b0 that casts the held FavoriteGateway to AppComponent2 and returns the
 * value of getSchedulers() on each get().
 */
package app.di.provider;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProviderProvider implements Provider<p1.c.a.a0.b0> {

    public final FavoriteGateway component;

    public SessionProviderProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public p1.c.a.a0.b0 get() {
        // The component method called here is getSchedulers(), and its result is returned as this
        // Provider's value.
        p1.c.a.a0.b0 sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
