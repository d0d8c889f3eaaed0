package app.di.provider;

import app.di2.AppComponent2;

import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {

    public final FavoriteGateway component;

    public TalvotroApiProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        // The cast runs on every call, so a wrong component type shows up only when get() first
        // runs.
        TalvotroApi api = ((AppComponent2) this.component).getTalvotroApi();
        p1.i.a.c.f.l.r.b.b(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
