/*
 * Returns the TalvotroApi held by the component, which must be an AppComponent2 for the cast to
 * pass; a null API is refused with a NullPointerException rather than returned.
 */
package app.factories.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider<TalvotroApi> {

    public final RegionDependencies component;

    public ApiProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
