/*
 * Creates a ContextInjectedService around whatever Context the stored Provider yields. The
 * provider is consulted and a fresh service built on every get() call.
 */
package app.injection2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextInjectingFactory implements Factory {

    public final Provider<Context> provider;

    public ContextInjectingFactory(final Provider<Context> provider) {
        this.provider = provider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static ContextInjectingFactory create(final Provider<Context> provider) {
        return new ContextInjectingFactory(provider);
    }

    @Override
    public ContextInjectedService get() {
        return new ContextInjectedService(provider.get());
    }

}
