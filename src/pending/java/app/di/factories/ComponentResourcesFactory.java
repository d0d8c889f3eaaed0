/*
 * Supplies the Android Resources object from the parent component's getResources() each time get()
 * is called. The stored SearchFilterContract has to be an AppComponent2 or the cast fails. A null
 * Resources is rejected by Preconditions.checkNotNull.
 */
package app.di.factories;

import android.content.res.Resources;

import app.di2.AppComponent2;
import app.main.features.search.component.SearchFilterContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentResourcesFactory implements Provider {
    public final SearchFilterContract component;

    public ComponentResourcesFactory(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Resources provided = ((AppComponent2) this.component).getResources();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
