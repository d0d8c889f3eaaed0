/*
 * Hands out a new SearchItemMapperImpl per get(); InstanceHolder's lazily created single instance
 * lets callers share one factory.
 */
package app.favorites;

import dagger.internal.Factory;

public final class RouterFactory implements Factory {
    public static final class InstanceHolder {
        public static final RouterFactory instance = new RouterFactory();
    }

    @Override
    public SearchItemMapperImpl get() {
        return new SearchItemMapperImpl();
    }
}
