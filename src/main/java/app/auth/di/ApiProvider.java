package app.auth.di;

import app.di2.AppComponent2;
import ru.talvotro.api.TalvotroApi;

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
        p1.i.a.c.f.l.r.b.b(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
