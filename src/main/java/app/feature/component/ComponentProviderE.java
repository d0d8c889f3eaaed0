/*
 * Gets the b0 value from the component's getSchedulers() method each time get() is called and
 * passes it on only when it is not null.
 */
package app.feature.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.b0;

public class ComponentProviderE implements Provider {

    public final SavedSearchComponent component;

    public ComponentProviderE(SavedSearchComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Fails with ClassCastException unless the component is also an AppComponent2.
        AppComponent2 component = (AppComponent2) this.component;
        b0 instance = component.getSchedulers();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
