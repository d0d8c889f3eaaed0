/*
 * Supplies the TypedErrorThrowableConverter held by the search subcomponent, asking the component
 * again on each get() instead of caching the result.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
    public final SearchSubcomponent component;

    public ErrorConverterProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public TypedErrorThrowableConverter get() {
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) this.component).getErrorConverter();
        // If the component returns a null converter, this throws with the given message, so
        // callers never receive null.
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
