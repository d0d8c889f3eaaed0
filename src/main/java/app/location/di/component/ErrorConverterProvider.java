/*
 * Adapts the component's getErrorConverter accessor into a Provider of
 * TypedErrorThrowableConverter. Factories can then take the converter as an ordinary dependency.
 */
package app.location.di.component;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
    public final LocationDependencies component;

    public ErrorConverterProvider(LocationDependencies component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public TypedErrorThrowableConverter get() {
        // Only an AppComponent2 passes this cast; any other LocationDependencies implementation
        // throws ClassCastException on the first get.
        AppComponent2 appComponent = (AppComponent2) this.component;
        TypedErrorThrowableConverter errorConverter = appComponent.getErrorConverter();
        // A null converter is turned into a NullPointerException carrying this message, so callers
        // never receive null.
        Preconditions.checkNotNull(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
