/*
 * Picks the features object for consumers: either the StorageFeatures from remoteFeaturesProvider
 * or a local AppNavigator built from BuildInfo. The choice is made on every get() by the local
 * object's enabledCheck.
 */
package app.di2;

import app.features.StorageFeatures;
import app.AppNavigator;
import app.ui.res.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFlagsFactory implements Factory {
    public final Provider<StorageFeatures> remoteFeaturesProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public FeatureFlagsFactory(
            Provider<StorageFeatures> remoteFeaturesProvider
            , Provider<BuildInfo> buildInfoProvider
    ) {
        this.remoteFeaturesProvider = remoteFeaturesProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override
    public Object get() {
        AppNavigator features = remoteFeaturesProvider.get();
        BuildInfo buildInfo = buildInfoProvider.get();
        // Both the remote value and the local object are built on every call, even when the remote
        // one is then dropped. For example, if enabledCheck().invoke() returns false, the result
        // is this new local AppNavigator.
        AppNavigator localFeatures = new AppNavigator(buildInfo);
        // The remote features are used only while the local check is on
        if (!localFeatures.enabledCheck().invoke()) {
            features = localFeatures;
        }
        Preconditions.checkNotNull(features, "Cannot return null from a non-@Nullable @Provides method");
        return features;
    }
}
