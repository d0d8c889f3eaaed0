/*
 * Returns the TalvotroApi read from the component as an untyped Object, so callers must cast it
 * themselves; the component must be an AppComponent2, and a null API throws a
 * NullPointerException.
 */
package app.factories.fragment.component;

import app.di2.AppComponent2;

import app.factories.component.RegionDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class FragmentApiProvider implements Provider {

    public final RegionDependencies component;

    public FragmentApiProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
