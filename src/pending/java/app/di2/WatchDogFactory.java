package app.di2;

import app.clickstream.network.StatsdSender;

import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog;

import javax.inject.Provider;

public final class WatchDogFactory implements q1.c.b {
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
        // field must stay first. Neither provider is called here; each is only passed to q1.c.a.a.
        InHouseAnalyticsWatchDog watchDog = module.provideWatchDog(
                q1.c.a.a(watchDogProvider)
                , q1.c.a.a(watchDogProvider2)
        );
        p1.i.a.c.f.l.r.b.b(watchDog, "Cannot return null from a non-@Nullable @Provides method");
        return watchDog;
    }
}
