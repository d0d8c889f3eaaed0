/*
 * Dagger factory that creates a RentTypeProviderImpl, which needs no dependencies.
 */
package app.item.views;

import dagger.internal.Factory;

public final class StubViewFactory implements Factory {
    @Override
    public Object get() {
        return new RentTypeProviderImpl();
    }

    /**
     * Holds the shared factory instance, which is created when this nested class is first
     * initialized.
     */
    public static final class SingletonHolder {
        public static final StubViewFactory instance = new StubViewFactory();
    }
}
