/*
 * Builds the ResultPresenter as a new ResultBinder over the areaSelections field of the
 * LocationSuggestionsModule it holds. This mirrors how SearchInteractorFactory builds its binder.
 */
package app.location.di.select.suggest;

import app.search.result.ResultBinder;
import app.search.result.ResultPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.location.di.select.suggest.module.LocationSuggestionsModule;

public final class SelectionInteractorFactory implements Factory<ResultPresenter> {
    public final LocationSuggestionsModule selectionModule;

    public SelectionInteractorFactory(LocationSuggestionsModule selectionModule) {
        this.selectionModule = selectionModule;
    }

    @Override
    public ResultPresenter get() {
        // The field is read at each get, so the binder gets the module's current areaSelections
        // object, the same one SelectionSourceFactory exposes.
        ResultBinder resultBinder = new ResultBinder(this.selectionModule.areaSelections);
        Preconditions.checkNotNull(resultBinder, "Cannot return null from a non-@Nullable @Provides method");
        return resultBinder;
    }
}
