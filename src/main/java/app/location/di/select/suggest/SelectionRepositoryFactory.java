/*
 * Produces the p1.c.c.c.b binding for the selection flow by passing the ResultPresenter from its
 * provider to the module's createPresenter. The conversion itself happens in that module method.
 */
package app.location.di.select.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.search.result.ResultPresenter;
import app.location.di.select.suggest.module.LocationSuggestionsModule;

public final class SelectionRepositoryFactory implements Factory<p1.c.c.c.b<?, ?>> {
    public final LocationSuggestionsModule module;
    public final Provider<ResultPresenter> presenterProvider;

    public SelectionRepositoryFactory(LocationSuggestionsModule module, Provider<ResultPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public p1.c.c.c.b<?, ?> get() {
        // The presenter is resolved on every get before the module method runs, so each call may
        // wrap a different presenter instance.
        p1.c.c.c.b blueprint = this.module.createPresenter(this.presenterProvider.get());
        // A null result from createPresenter is turned into a NullPointerException with this
        // message.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
