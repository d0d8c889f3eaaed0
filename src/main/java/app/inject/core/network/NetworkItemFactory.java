/*
 * Dagger factory that builds a new StatsdFlusher on each get from the value of its single
 * p1.c.a.x.a.e provider; no instance is cached.
 */
package app.inject.core.network;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkItemFactory implements Factory {
    public final Provider<p1.c.a.x.a.e> provider;

    public NetworkItemFactory (final Provider<p1.c.a.x.a.e> schedulerProvider) {
        provider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new StatsdFlusher(provider.get());
    }
}
