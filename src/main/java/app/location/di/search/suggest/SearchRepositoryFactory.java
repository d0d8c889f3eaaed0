/*
 * Produces the p1.c.c.c.b binding for suggestions by passing the SuggestionPresenter from its
 * provider to the module's providesSuggestionBlueprint. How the presenter becomes a p1.c.c.c.b is
 * left to that module method.
 */
package app.location.di.search.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.search.suggestion.SuggestionPresenter;

public final class SearchRepositoryFactory implements Factory<p1.c.c.c.b<?, ?>> {
    public final SuggestionFactory module;
    public final Provider<SuggestionPresenter> presenterProvider;

    public SearchRepositoryFactory(SuggestionFactory module, Provider<SuggestionPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public p1.c.c.c.b<?, ?> get() {
        // The presenter is resolved at each get, so every call can hand the module a different
        // presenter instance.
        p1.c.c.c.b blueprint = this.module.providesSuggestionBlueprint(this.presenterProvider.get());
        // A null result from the module method is rejected with NullPointerException.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
