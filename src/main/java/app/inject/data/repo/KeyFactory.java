/*
 * Stateless Dagger factory returning a new TimezoneProviderImpl on each get.
 */
package app.inject.data.repo;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class KeyFactory implements Factory {

    @Override
    public Object get() {
        return new TimezoneProviderImpl();
    }

    /**
     * Lazily created shared instance.
     */
    public static final class InstanceHolder {
        public static final KeyFactory INSTANCE = new KeyFactory();
    }
}
