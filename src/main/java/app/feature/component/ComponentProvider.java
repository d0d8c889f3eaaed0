/*
 * Supplies the AccountInteractor held by the enclosing SavedSearchComponent, which is read through
 * AppComponent2 on every get() call and rejected if null.
 */
package app.feature.component;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProvider implements Provider {

    public final SavedSearchComponent component;

    public ComponentProvider(SavedSearchComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the component does not also implement
        // AppComponent2.
        AppComponent2 component = (AppComponent2) this.component;
        AccountInteractor instance = component.getAccountInteractor();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
