package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.mitabex.MitaBexEvents;

public class RouterProvider implements Provider<MitaBexEvents> {
    public final SearchSubcomponent component;

    public RouterProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public MitaBexEvents get() {
        // Callers receive the result of getRecentSearchStore, typed as MitaBexEvents. A
        // non-AppComponent2 component fails on the cast.
        MitaBexEvents recentSearchStore = ((AppComponent2) this.component).mitaBexEvents();
        Preconditions.checkNotNull(recentSearchStore, "Cannot return null from a non-@Nullable component method");
        return recentSearchStore;
    }
}
