/*
 * Dagger factory that builds a new ClickStreamFlusher on each get from the one value its
 * p1.c.a.x.a.e provider supplies.
 */
package app.inject.core.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CacheItemFactory implements Factory {
    public final Provider<p1.c.a.x.a.e> provider;

    public CacheItemFactory(final Provider<p1.c.a.x.a.e> schedulerProvider) {
        provider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new ClickStreamFlusher(provider.get());
    }
}
