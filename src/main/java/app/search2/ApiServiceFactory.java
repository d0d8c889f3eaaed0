/*
 * Builds a new ApiSearchUrlSource from a TalvotroApi and a p1.c.a.a0.b0, fetching both from their
 * providers on each get().
 */
package app.search2;

import javax.inject.Provider;

import dagger.internal.Factory;
import ru.talvotro.api.TalvotroApi;

public final class ApiServiceFactory implements Factory<ApiSearchUrlSource> {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<p1.c.a.a0.b0> serviceProvider;

    public ApiServiceFactory(Provider<TalvotroApi> apiProvider, Provider<p1.c.a.a0.b0> serviceProvider) {
        this.apiProvider = apiProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override // javax.inject.Provider
    public ApiSearchUrlSource get() {
        TalvotroApi talvotroApi = this.apiProvider.get();
        p1.c.a.a0.b0 schedulers = this.serviceProvider.get();
        // The second value must be an app.ui.res.Schedulers; any other p1.c.a.a0.b0 makes this
        // cast throw ClassCastException.
        return new ApiSearchUrlSource(talvotroApi, (app.ui.res.Schedulers) schedulers);
    }
}
