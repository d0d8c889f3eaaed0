/*
 * Provides the shared component's TypedErrorThrowableConverter, reading it from the component
 * again on every get() and failing at once on null.
 */
package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider {
    public final ComponentHolder component;

    public ErrorConverterProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The holder is cast to AppComponent2 each time, so a holder of any other type throws
        // ClassCastException here.
        TypedErrorThrowableConverter converter = ((AppComponent2)component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
