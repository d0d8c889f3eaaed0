package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {
    public final SearchSubcomponent component;

    public TalvotroApiProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public TalvotroApi get() {
        // Fetched from the component on each get(). This class does not cache the TalvotroApi.
        TalvotroApi talvotroApi = ((AppComponent2) this.component).getTalvotroApi();
        Preconditions.checkNotNull(talvotroApi, "Cannot return null from a non-@Nullable component method");
        return talvotroApi;
    }
}
