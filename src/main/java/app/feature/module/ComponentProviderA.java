/*
 * Provides the AccountInteractor from getAccountInteractor() of the SavedSearchDeps, cast to
 * AppComponent2, and fails with NullPointerException if it is null; nothing is cached between
 * get() calls.
 */
package app.feature.module;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentProviderA implements Provider {

    public final SavedSearchDeps deps;

    public ComponentProviderA(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        AccountInteractor instance = component.getAccountInteractor();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
