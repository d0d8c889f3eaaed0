/*
 * Produces an ItemBlueprint by passing a freshly fetched SuggestionResultPresenter to the module's
 * createDelegate. A null blueprint is refused with NullPointerException.
 */
package app.feature.map.di;

import i.a.d.h.t.u.suggestionresult.SuggestionResultPresenter;

import com.fenrozo.konveyor.blueprint.ItemBlueprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory {
    public final LocationSuggestionsModule module;
    public final Provider<SuggestionResultPresenter> provider;

    public InteractorFactory(LocationSuggestionsModule module,
                             Provider<SuggestionResultPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried each time, so whether presenters are shared between blueprints
        // depends only on that provider.
        ItemBlueprint blueprint = module.createDelegate(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
