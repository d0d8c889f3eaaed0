/*
 * Exposes the component's API client as a Provider, calling the component on every get() instead
 * of caching.
 */
package app.alerts.di.provider;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class TalvotroApiProvider implements Provider<TalvotroApi> {
    public final SavedSearchContract component;

    public TalvotroApiProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        // Null from the component throws NullPointerException here rather than propagating.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
