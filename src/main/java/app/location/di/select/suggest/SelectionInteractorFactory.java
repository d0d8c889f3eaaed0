package app.location.di.select.suggest;

import app.search.result.ResultBinder;
import app.search.result.ResultPresenter;
import app.location.di.select.suggest.module.LocationSuggestionsModule;

public final class SelectionInteractorFactory implements q1.c.b<ResultPresenter> {
    public final LocationSuggestionsModule selectionModule;

    public SelectionInteractorFactory(LocationSuggestionsModule selectionModule) {
        this.selectionModule = selectionModule;
    }

    @Override
    public ResultPresenter get() {
        // A new ResultBinder per call, but each wraps the module's areaSelections, the same object
        // SelectionSourceFactory returns.
        ResultBinder resultBinder = new ResultBinder(this.selectionModule.areaSelections);
        p1.i.a.c.f.l.r.b.b(resultBinder, "Cannot return null from a non-@Nullable @Provides method");
        return resultBinder;
    }
}
