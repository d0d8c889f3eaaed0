package app.di2;

import app.clickstream.network.StatsdSender;

import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WatchDogFactory implements Factory {
    public final FeaturesModule module;

    public final Provider<StatsdSender> watchDogProvider;

    public final Provider<StatsdSender> watchDogProvider2;

    public WatchDogFactory(
            FeaturesModule module
            , Provider<StatsdSender> watchDogProvider
            , Provider<StatsdSender> watchDogProvider2
    ) {
        this.module = module;
        this.watchDogProvider = watchDogProvider;
        this.watchDogProvider2 = watchDogProvider2;
    }

    @Override
    public Object get() {
        // Both providers have type StatsdSender, so swapping them still compiles and the first
        // field must stay first. Neither provider is called here; each is only passed to DoubleCheck.lazy.
        InHouseAnalyticsWatchDog watchDog = module.provideWatchDog(
                DoubleCheck.lazy(watchDogProvider)
                , DoubleCheck.lazy(watchDogProvider2)
        );
        Preconditions.checkNotNull(watchDog, "Cannot return null from a non-@Nullable @Provides method");
        return watchDog;
    }
}
