/*
 * Wraps a Context Provider and makes a new ContextProvidedService from provider.get() each time
 * get() runs. No instance is kept between calls.
 */
package app.injection2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextProvidingFactory implements Factory {

    public final Provider<Context> provider;

    public ContextProvidingFactory(final Provider<Context> provider) {
        this.provider = provider;
    }

    /**
     * Same result as the constructor.
     */
    public static ContextProvidingFactory create(final Provider<Context> provider) {
        return new ContextProvidingFactory(provider);
    }

    @Override
    public ContextProvidedService get() {
        return new ContextProvidedService(provider.get());
    }

}
