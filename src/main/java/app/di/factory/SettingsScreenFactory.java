/*
 * Dagger factory whose get() builds a new CsrfHeaderProvider on every call; InstanceHolder keeps
 * one shared factory instance.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class SettingsScreenFactory implements Factory {
    @Override
    public Object get() {
        return new CsrfHeaderProvider();
    }

    // Holds the shared factory instance
    public static final class InstanceHolder {
        public static final SettingsScreenFactory INSTANCE = new SettingsScreenFactory();
    }
}
