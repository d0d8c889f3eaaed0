/*
 * Supplies a fresh NoOpAnalytics on every get() call and needs no dependencies.
 */
package app.core.di;

import dagger.internal.Factory;

public final class NoOpFactory implements Factory<NoOpAnalytics> {

    @Override
    public NoOpAnalytics get() {
        return new NoOpAnalytics();
    }

    /**
     * Holds one shared factory, created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final NoOpFactory INSTANCE
            = new NoOpFactory();
    }
}
