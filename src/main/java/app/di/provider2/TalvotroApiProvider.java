/*
 * Exposes the component's TalvotroApi instance through the Provider interface, fetching it anew on
 * each get and rejecting null.
 */
package app.di.provider2;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider {
    public final SearchFilterContract component;

    public TalvotroApiProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast requires the injected component to be an AppComponent2.
        TalvotroApi talvotroApi = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(talvotroApi, "Cannot return null from a non-@Nullable component method");
        return talvotroApi;
    }
}
