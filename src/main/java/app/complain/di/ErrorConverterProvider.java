/*
 * Adapts the component's getErrorConverter() into a Provider of TypedErrorThrowableConverter for
 * the complaint feature's factories.
 */
package app.complain.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final ComplainComponent component;

    public ErrorConverterProvider(ComplainComponent component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        // Requires the component to implement AppComponent2; a null result is rejected on the next
        // line with the component-method message.
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
