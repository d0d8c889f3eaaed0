package app.complain.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Fetches TalvotroApi from the component, which must implement AppComponent2 or the cast fails at
 * runtime.
 */
public class ApiProvider implements Provider<TalvotroApi> {

    public final ComplainComponent component;

    public ApiProvider(ComplainComponent component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi talvotroApi = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(talvotroApi, "Cannot return null from a non-@Nullable component method");
        return talvotroApi;
    }
}
