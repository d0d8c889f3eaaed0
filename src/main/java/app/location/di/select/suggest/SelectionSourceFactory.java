/*
 * Exposes the module's areaSelections field as the p1.c.a.a0.v0.a<SuggestedArea> binding. This is
 * the same object SelectionInteractorFactory hands to ResultBinder.
 */
package app.location.di.select.suggest;

import app.location.di.select.suggest.module.LocationSuggestionsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.location.SuggestedArea;

public final class SelectionSourceFactory implements Factory<p1.c.a.a0.v0.a<SuggestedArea>> {
    public final LocationSuggestionsModule selectionModule;

    public SelectionSourceFactory(LocationSuggestionsModule selectionModule) {
        this.selectionModule = selectionModule;
    }

    @Override
    public p1.c.a.a0.v0.a<SuggestedArea> get() {
        // Reading the field at each get means a later change to areaSelections on the module is
        // seen here.
        p1.c.a.a0.v0.a<SuggestedArea> dismissConsumer = this.selectionModule.areaSelections;
        // Throws NullPointerException if the module has not set areaSelections before this binding
        // is requested.
        Preconditions.checkNotNull(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
