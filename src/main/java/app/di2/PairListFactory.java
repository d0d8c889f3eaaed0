package app.di2;

import app.AppNavigator;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PairListFactory implements Factory {
    public final MiscModule module;

    public final Provider<AppNavigator> featuresProvider;

    public PairListFactory(
            MiscModule module
            , Provider<AppNavigator> featuresProvider
    ) {
        this.module = module;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public Object get() {
        // The list comes back exactly as the module built it from the AppNavigator, and its
        // elements are kotlin.Pair<Integer, String>.
        List<kotlin.Pair<Integer, String>> options = module.provideFeatureOptions(featuresProvider.get());
        Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
        return options;
    }
}
