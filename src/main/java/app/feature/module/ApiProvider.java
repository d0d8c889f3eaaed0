/*
 * Reads the TalvotroApi from the SavedSearchDeps, which must also be an AppComponent2 or the cast
 * throws ClassCastException, and returns it after a null check.
 */
package app.feature.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiProvider implements Provider {

    public final SavedSearchDeps deps;

    public ApiProvider(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        TalvotroApi instance = component.getTalvotroApi();
        String message = "Cannot return null from a non-@Nullable component method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
