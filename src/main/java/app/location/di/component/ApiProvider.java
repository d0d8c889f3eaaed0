/*
 * Exposes the TalvotroApi held by the outer component as a Provider, so factories can depend on it
 * without the component itself.
 */
package app.location.di.component;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider<TalvotroApi> {
    public final LocationDependencies component;

    public ApiProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public TalvotroApi get() {
        // The cast requires the LocationDependencies passed in to be an AppComponent2; any other
        // implementation throws ClassCastException here.
        AppComponent2 appComponent = (AppComponent2) this.component;
        TalvotroApi api = appComponent.getTalvotroApi();
        // Throws NullPointerException with this message if the component returns null.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
