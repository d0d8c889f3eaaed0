/*
 * Builds a new RelayingFeatures on each get() from an AppBuildInfo and a ToggleSync, passed to the
 * constructor in that order, and never caches it.
 */
package app.di2;

import app.features.RelayingFeatures;
import app.di.bindings.ToggleSync;
import app.ui.res.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureTogglesFactory implements Factory {
    public final Provider<AppBuildInfo> buildInfoProvider;

    /**
     * Despite its name, this field holds the toggleSyncProvider constructor argument and supplies
     * a ToggleSync, the second constructor input.
     */
    public final Provider<ToggleSync> togglesStorageProvider;

    public FeatureTogglesFactory(
            Provider<AppBuildInfo> buildInfoProvider,
            Provider<ToggleSync> toggleSyncProvider
    ) {
        this.buildInfoProvider = buildInfoProvider;
        this.togglesStorageProvider = toggleSyncProvider;
    }

    @Override
    public Object get() {
        RelayingFeatures features = new RelayingFeatures(
                buildInfoProvider.get()
                , togglesStorageProvider.get()
        );
        Preconditions.checkNotNull(features, "Cannot return null from a non-@Nullable @Provides method");
        return features;
    }
}
