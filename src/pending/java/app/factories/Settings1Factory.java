/*
 * Returns a new CategoryChoices on each get() and needs no inputs; the nested holder keeps one
 * shared factory instance.
 */
package app.factories;

import dagger.internal.Factory;

public final class Settings1Factory implements Factory {

    public Settings1Factory() {
    }

    @Override
    public Object get() {
        return new CategoryChoices();
    }

    public static final class Settings1FactoryHolder {
        public static final Settings1Factory instance = new Settings1Factory();
    }
}
