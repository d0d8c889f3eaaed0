package app.filters.adapter.mapping.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Supplies the component's TalvotroApi. The cast in get() throws ClassCastException unless the
 * component is an AppComponent2.
 */
public class TalvotroApiProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public TalvotroApiProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        TalvotroApi talvotroApi = ((AppComponent2) this.component).getTalvotroApi();
        Preconditions.checkNotNull(talvotroApi, "Cannot return null from a non-@Nullable component method");
        return talvotroApi;
    }
}
