/*
 * Adapts a component into a Provider of the error converter. On each get call it casts the
 * component to AppComponent2 and asks it for the converter.
 */
package app.contact.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final ViewModelComponent component;

    public ErrorConverterProvider(ViewModelComponent component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        // Throws ClassCastException if the component is not an AppComponent2, since the cast
        // happens before any call.
        TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
