/*
 * Shares one factory through a holder class that initializes when first used, as by getInstance(),
 * while get() builds a new SimpleService on every call.
 */
package app.injection2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

    public static SingletonFactory getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public SimpleService get() {
        return new SimpleService();
    }

    /**
     * Class initialization runs once, so instance is created only once, even under concurrent
     * first calls.
     */
    public static final class SingletonHolder {

        public static final SingletonFactory instance = new SingletonFactory();

    }

}
