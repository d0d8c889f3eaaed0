/*
 * Builds a ContextDependentService from a Context supplied by the wrapped Provider. Each get()
 * call asks the provider again and returns a new instance, with nothing cached.
 */
package app.injection2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextDependentFactory implements Factory {

    public final Provider<Context> provider;

    public ContextDependentFactory(final Provider<Context> provider) {
        this.provider = provider;
    }

    /**
     * Gives the same result as calling the constructor.
     */
    public static ContextDependentFactory create(final Provider<Context> provider) {
        return new ContextDependentFactory(provider);
    }

    @Override
    public ContextDependentService get() {
        return new ContextDependentService(provider.get());
    }

}
