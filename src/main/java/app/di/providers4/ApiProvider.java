package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider {
    public final ComponentHolder component;

    public ApiProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each get() asks the component again; whether the same TalvotroApi comes back depends on
        // the component.
        TalvotroApi api = ((AppComponent2)component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
