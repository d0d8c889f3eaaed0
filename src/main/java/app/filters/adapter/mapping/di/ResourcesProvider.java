/*
 * Gives a SavedSearchViewModelContract graph access to the component's Android Resources through a
 * raw Provider. It fails with NullPointerException if the component returns null.
 */
package app.filters.adapter.mapping.di;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public ResourcesProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        // Fetched anew on every get(), and nothing is kept in this provider.
        Resources resources = ((AppComponent2) this.component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
