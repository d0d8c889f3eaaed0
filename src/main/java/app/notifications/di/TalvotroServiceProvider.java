/*
 * Builds a new PushRepositoryImpl per get() from the TalvotroApi, the b0 value and AppPreferences,
 * in that order. The b0 value is cast to app.ui.res.Schedulers before being passed, so whatever
 * analyticsProvider supplies must also be a Schedulers or the cast throws ClassCastException.
 */
package app.notifications.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.b0;

import app.preferences.AppPreferences;

import ru.talvotro.api.TalvotroApi;

public final class TalvotroServiceProvider implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> analyticsProvider;
    public final Provider<AppPreferences> repositoryProvider;

    public TalvotroServiceProvider(Provider<TalvotroApi> provider,
                                   Provider<b0> provider2,
                                   Provider<AppPreferences> provider3) {
        this.apiProvider = provider;
        this.analyticsProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override
    public Object get() {
        return new PushRepositoryImpl(this.apiProvider.get(), (app.ui.res.Schedulers) this.analyticsProvider.get(),
                this.repositoryProvider.get());
    }
}
