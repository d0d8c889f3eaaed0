package app.feature.base.di;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider {
    public final LocationDependencies component;

    public ApiProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Works only when component is an AppComponent; otherwise the cast throws
        // ClassCastException before getApi runs.
        TalvotroApi api = ((AppComponent) component).getTalvotroApi();
        p1.i.a.c.f.l.r.b.b(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
