/*
 * Provider of TalvotroApi that fetches getTalvotroApi() from the FavoriteGateway, cast to
 * AppComponent2, again on each get().
 */
package app.di.provider;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {

    public final FavoriteGateway component;

    public TalvotroApiProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi api = ((AppComponent2) this.component).getTalvotroApi();
        // Dagger's Preconditions throws NullPointerException with this message on null, so the
        // returned api is non-null.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
