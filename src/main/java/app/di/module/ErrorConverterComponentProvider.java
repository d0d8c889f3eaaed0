/*
 * Surfaces the component's TypedErrorThrowableConverter as a Provider. Each get() calls
 * getErrorConverter() afresh and throws NullPointerException if it returns null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterComponentProvider implements Provider {
    public final FeatureComponent component;

    public ErrorConverterComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The component must also implement AppComponent2; otherwise the cast throws
        // ClassCastException.
        TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }

}
