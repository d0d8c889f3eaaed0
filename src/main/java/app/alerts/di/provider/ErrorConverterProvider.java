/*
 * Exposes the component's TypedErrorThrowableConverter as a Provider; nothing is cached, so each
 * get() asks the component again.
 */
package app.alerts.di.provider;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
    public final SavedSearchContract component;

    public ErrorConverterProvider(SavedSearchContract component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) component).getErrorConverter();
        // A null from the component fails here with NullPointerException carrying this message,
        // instead of reaching callers later.
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
