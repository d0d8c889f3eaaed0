/*
 * Supplies the TypedErrorThrowableConverter taken from the app component, asked for again on each
 * get call and never returned as null.
 */
package app.feature.base.di;

import app.di2.AppComponent;
import app.location.di.component.LocationDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider {
    public final LocationDependencies component;

    public ErrorConverterProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A LocationDependencies that is not an AppComponent fails this cast with
        // ClassCastException.
        TypedErrorThrowableConverter converter = ((AppComponent) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
