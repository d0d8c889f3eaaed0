/*
 * Provides the AuthRetrier from getAuthRetrier() on the component, cast to AppComponent2, so this
 * graph can inject it; nothing is cached here, so each get() asks the component again and a null
 * reply throws.
 */
package app.feature.component;

import app.account.AuthRetrier;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderF implements Provider {

    public final SavedSearchComponent component;

    public ComponentProviderF(SavedSearchComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.component;
        AuthRetrier instance = component.getAuthRetrier();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
