/*
 * Stateless Dagger factory returning a new PlatformProviderImpl on each get.
 */
package app.inject.data.repo;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class EntryFactory implements Factory {

    @Override
    public Object get() {
        return new PlatformProviderImpl();
    }

    /**
     * Lazily created shared instance.
     */
    public static final class InstanceHolder {
        public static final EntryFactory INSTANCE = new EntryFactory();
    }
}
