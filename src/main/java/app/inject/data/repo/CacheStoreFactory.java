/*
 * Dagger factory that reads a BuildInfo from its provider on every get and wraps it in a new
 * OsVersionProviderImpl, so nothing is cached here.
 */
package app.inject.data.repo;

import app.ui.res.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CacheStoreFactory implements Factory {
    public final Provider<BuildInfo> provider;

    public CacheStoreFactory(Provider<BuildInfo> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        final BuildInfo buildConfig = provider.get();
        return new OsVersionProviderImpl(buildConfig);
    }
}
