/*
 * Supplies the component's Schedulers to the saved-search graph through a raw Provider, refusing a
 * null value.
 */
package app.filters.adapter.mapping.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class SchedulersProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public SchedulersProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Requires the SavedSearchViewModelContract to be an AppComponent2, else it throws
        // ClassCastException. No result is cached between calls.
        Schedulers sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
