package app.contact.di;

import javax.inject.Provider;

import app.di2.AppComponent2;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {

    public final ViewModelComponent component;

    public TalvotroApiProvider(ViewModelComponent component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        // The cast requires the component to be an AppComponent2. Any other ViewModelComponent
        // throws ClassCastException on get().
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        p1.i.a.c.f.l.r.b.b(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
