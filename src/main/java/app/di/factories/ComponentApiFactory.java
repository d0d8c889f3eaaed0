package app.di.factories;

import app.di2.AppComponent2;
import app.di.providers2.SearchFilterContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

/**
 * Hands out the component's getApi() TalvotroApi through a raw Provider, so callers receive Object
 * and must cast it.
 */
public class ComponentApiFactory implements Provider {
    public final SearchFilterContract component;

    public ComponentApiFactory(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Throws ClassCastException unless the given SearchFilterContract is also an
        // AppComponent2.
        TalvotroApi provided = ((AppComponent2) this.component).getTalvotroApi();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
