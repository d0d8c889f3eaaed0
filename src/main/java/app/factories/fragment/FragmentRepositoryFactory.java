/*
 * Builds a new ApiRegionSource on each get call from a TalvotroApi and the second provider's
 * value, which is typed b0 but cast to Schedulers, so a non-null value of another type makes get
 * throw ClassCastException.
 */
package app.factories.fragment;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.TalvotroApi;

public final class FragmentRepositoryFactory implements Factory {

    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> sessionProvider;

    public FragmentRepositoryFactory(Provider<TalvotroApi> apiProvider,
                                     Provider<b0> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        TalvotroApi api = apiProvider.get();
        b0 schedulers = sessionProvider.get();
        return new ApiRegionSource(api, (app.ui.res.Schedulers) schedulers);
    }
}
