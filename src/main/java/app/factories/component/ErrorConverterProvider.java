/*
 * Reads the TypedErrorThrowableConverter from the component on every get call, casting the
 * component to AppComponent2, and throws a NullPointerException with the given message if the
 * component returns null.
 */
package app.factories.component;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final RegionDependencies component;

    public ErrorConverterProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
