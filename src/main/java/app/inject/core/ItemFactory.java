/*
 * Stateless Dagger factory returning a new ShortTaskFactoryImpl on every get.
 */
package app.inject.core;

import dagger.internal.Factory;

/**
 * @see ShortTaskFactoryImpl
 */
@SuppressWarnings("ALL")
public final class ItemFactory implements Factory {
    @Override
    public Object get() {
        return new ShortTaskFactoryImpl();
    }

    /**
     * The holder class defers creating the shared instance until first use.
     */
    public static final class InstanceHolder {
        public static final ItemFactory INSTANCE = new ItemFactory();
    }
}
