/*
 * Supplies the AccountStorage from the accountStorage() method of the dependency object. The
 * SavedSearchDeps must also implement AppComponent2, and a null result throws
 * NullPointerException.
 */
package app.feature.module;

import app.account.AccountStorage;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderB2 implements Provider {

    public final SavedSearchDeps deps;

    public ComponentProviderB2(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        AccountStorage instance = component.accountStorage();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
