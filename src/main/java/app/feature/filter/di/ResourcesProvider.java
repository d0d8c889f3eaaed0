/*
 * Supplies Android Resources from the app component reached through SearchViewModelContract, with
 * a null check on each get.
 */
package app.feature.filter.di;

import android.content.res.Resources;

import app.di2.AppComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider {
    public final SearchViewModelContract component;

    public ResourcesProvider(SearchViewModelContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Any SearchViewModelContract that is not also an AppComponent makes this cast throw
        // ClassCastException.
        Resources resources = ((AppComponent) component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
