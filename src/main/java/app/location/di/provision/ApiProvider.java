/*
 * Reads the TalvotroApi from the component and refuses a null answer. PresenterFactory takes a
 * provider of this type.
 */
package app.location.di.provision;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * The component is held as VelnoLiaComponent but read through AppComponent2.
 */
public class ApiProvider implements Provider<TalvotroApi> {

    public final VelnoLiaComponent component;

    public ApiProvider(VelnoLiaComponent component) {
        this.component = component;
    }

    @Override
    public TalvotroApi get() {
        // The cast throws ClassCastException if the VelnoLiaComponent instance does not also
        // implement AppComponent2.
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        // A null api raises NullPointerException with this message instead of reaching callers.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
