/*
 * Exposes the component's TypedErrorThrowableConverter as a raw Provider for a
 * SavedSearchViewModelContract graph. Callers get an Object and must cast it back.
 */
package app.filters.adapter.mapping.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider {
    public final SavedSearchViewModelContract component;

    public ErrorConverterProvider(SavedSearchViewModelContract savedSearchViewModelContract) {
        this.component = savedSearchViewModelContract;
    }

    public Object get() {
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) this.component).getErrorConverter();
        // A null converter throws NullPointerException here instead of reaching injected code.
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
