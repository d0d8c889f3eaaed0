/*
 * Returns the TypedErrorThrowableConverter from getErrorConverter() on the SavedSearchDeps, which
 * must also be an AppComponent2, and throws NullPointerException if the component supplies null.
 */
package app.feature.module;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider2 implements Provider {

    public final SavedSearchDeps deps;

    public ErrorConverterProvider2(SavedSearchDeps deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.deps;
        TypedErrorThrowableConverter instance = component.getErrorConverter();
        String message = "Cannot return null from a non-@Nullable component method";
        // Checking here makes a missing converter fail at injection time.
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
