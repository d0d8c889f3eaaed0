/*
 * Builds a new StorageFeatures on each get() from an app.ui.res.BuildInfo and a ToggleSync. It has
 * the same shape as FeatureTogglesFactory, but with a different build-info type and result type.
 */
package app.di2;

import app.features.StorageFeatures;
import app.di.bindings.ToggleSync;
import app.ui.res.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteFeaturesFactory implements Factory {
    public final Provider<BuildInfo> buildInfoProvider;

    /**
     * Holds the toggleSyncProvider constructor argument despite its field name.
     */
    public final Provider<ToggleSync> togglesStorageProvider;

    public RemoteFeaturesFactory(
            Provider<BuildInfo> buildInfoProvider,
            Provider<ToggleSync> toggleSyncProvider
    ) {
        this.buildInfoProvider = buildInfoProvider;
        this.togglesStorageProvider = toggleSyncProvider;
    }

    @Override
    public Object get() {
        StorageFeatures features = new StorageFeatures(
                buildInfoProvider.get()
                , togglesStorageProvider.get()
        );
        Preconditions.checkNotNull(features, "Cannot return null from a non-@Nullable @Provides method");
        return features;
    }
}
