/*
 * Returns the component's TalvotroApi through a Provider. Each get() calls getTalvotroApi() again
 * and throws NullPointerException if it returns null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import ru.talvotro.api.TalvotroApi;

public class TalvotroApiComponentProvider implements Provider {
    public final FeatureComponent component;

    public TalvotroApiComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless the component is also an AppComponent2.
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }

}
