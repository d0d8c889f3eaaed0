/*
 * Builds a new ServiceImpl on every get() call from the ServiceConfig its provider returns at that
 * moment.
 */
package app.di.core;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates {@link ServiceImpl} instances.
 */
public final class ServiceFactory implements Factory {

    public final Provider<ServiceConfig> configProvider;

    public ServiceFactory(final Provider<ServiceConfig> config) {
        this.configProvider = config;
    }

    @Override
    public Object get() {
        return new ServiceImpl(this.configProvider.get());
    }

}
