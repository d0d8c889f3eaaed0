/*
 * Exposes the component's TypedErrorThrowableConverter from getErrorConverter() as a Provider,
 * casting the SavedSearchComponent to AppComponent2 and refusing a null result.
 */
package app.feature.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider {

    public final SavedSearchComponent component;

    public ErrorConverterProvider(SavedSearchComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AppComponent2 component = (AppComponent2) this.component;
        TypedErrorThrowableConverter instance = component.getErrorConverter();
        String message = "Cannot return null from a non-@Nullable component method";
        // A null converter throws NullPointerException here, so injection fails at this point
        // rather than later, when the converter is first used.
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
