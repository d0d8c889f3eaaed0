/*
 * Dagger factory that reads an AppBuildInfo on every get and wraps it in a new
 * VersionProviderImpl, using the same input type HelperFactory uses.
 */
package app.inject.data.repo;

import app.ui.res.AppBuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QueryFactory implements Factory {
    public final Provider<AppBuildInfo> provider;

    public QueryFactory(final Provider<AppBuildInfo> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        final AppBuildInfo buildConfig = provider.get();
        return new VersionProviderImpl(buildConfig);
    }
}
