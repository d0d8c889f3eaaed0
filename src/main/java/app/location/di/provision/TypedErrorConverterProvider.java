/*
 * Reads the TypedErrorThrowableConverter from the component and rejects null.
 * ViewModelFactoryProvider consumes a provider of this type.
 */
package app.location.di.provision;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class TypedErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final VelnoLiaComponent component;

    public TypedErrorConverterProvider(VelnoLiaComponent component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        // The cast throws ClassCastException if the component is not an AppComponent2. A null
        // converter then fails the check below with NullPointerException.
        TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
