/*
 * Reads the TalvotroApi from the location dependencies and hands it on, failing with
 * NullPointerException if that method returns null.
 */
package app.feature.base.di;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider {
    public final LocationDependencies component;

    public ApiProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The runtime object behind LocationDependencies must be an AppComponent, or this cast
        // throws ClassCastException.
        TalvotroApi api = ((AppComponent) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
