/*
 * Stateless Dagger factory returning a new ShortTaskErrorHandler on every get.
 */
package app.inject.core.cache;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class CacheEntryFactory implements Factory {
    @Override
    public Object get() {
        return new ShortTaskErrorHandler();
    }

    /**
     * Lazily created, single shared factory instance.
     */
    public static final class InstanceHolder {
        public static final CacheEntryFactory INSTANCE = new CacheEntryFactory();
    }
}
