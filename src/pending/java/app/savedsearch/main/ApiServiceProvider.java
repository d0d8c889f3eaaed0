/*
 * Creates a new SavedSearchInteractorImpl on each get call from the TalvotroApi and b0 values
 * taken from its two providers. create is a static shortcut for the constructor.
 */
package app.savedsearch.main;

import javax.inject.Provider;

import app.ui.res.b0;

import dagger.internal.Factory;

import ru.talvotro.api.TalvotroApi;

public final class ApiServiceProvider implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> schedulersProvider;

    public ApiServiceProvider(Provider<TalvotroApi> apiProvider, Provider<b0> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static ApiServiceProvider create(Provider<TalvotroApi> apiProvider, Provider<b0> schedulersProvider) {
        return new ApiServiceProvider(apiProvider, schedulersProvider);
    }

    @Override
    public Object get() {
        // The providers are read in constructor-argument order, and their results pass straight
        // through with no null checks here.
        TalvotroApi api = this.apiProvider.get();
        b0 schedulers = this.schedulersProvider.get();
        return new SavedSearchInteractorImpl(api, schedulers);
    }
}
