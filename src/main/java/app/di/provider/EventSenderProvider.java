/*
 * Provider of p1.c.a.i.a that forwards every get() to analytics() on the FavoriteGateway, cast to
 * AppComponent2.
 */
package app.di.provider;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class EventSenderProvider implements Provider<p1.c.a.i.a> {

    public final FavoriteGateway component;

    public EventSenderProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public p1.c.a.i.a get() {
        // The cast fails with ClassCastException unless the gateway is an AppComponent2; a null
        // result is rejected on the next line.
        p1.c.a.i.a eventSender = ((AppComponent2) this.component).analytics();
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
