package app.auth.di;

import app.di2.AppComponent2;
import ru.talvotro.api.TalvotroApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TalvotroApi from the app component. The AuthModule must also implement
 * AppComponent2.
 */
public class ApiProvider implements Provider<TalvotroApi> {

    public final AuthModule component;

    public ApiProvider(AuthModule component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi p = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
