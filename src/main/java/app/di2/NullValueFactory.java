/*
 * Invokes MiscModule.provideNullString, drops its result, and returns null on every get().
 */
package app.di2;

import dagger.internal.Factory;

public final class NullValueFactory implements Factory {
    public final MiscModule module;

    public NullValueFactory(MiscModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.provideNullString();
        return null;
    }
}
