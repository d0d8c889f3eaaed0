/*
 * Dagger factory that reads an AppBuildInfo on every get and wraps it in a new
 * ReleaseProviderImpl; no instance is kept between calls.
 */
package app.inject.data.repo;

import app.ui.res.AppBuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HelperFactory implements Factory {
    public final Provider<AppBuildInfo> provider;

    public HelperFactory(final Provider<AppBuildInfo> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        final AppBuildInfo buildConfig = provider.get();
        return new ReleaseProviderImpl(buildConfig);
    }
}
