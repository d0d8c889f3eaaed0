/*
 * Calls NullStorageProvider.provideEmptyStorage for its effect, discards whatever it returns, and
 * yields null from every get().
 */
package app.di2;

import dagger.internal.Factory;

public final class EmptyValueFactory implements Factory {
    public final NullStorageProvider module;

    public EmptyValueFactory(NullStorageProvider module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.provideEmptyStorage();
        return null;
    }
}
