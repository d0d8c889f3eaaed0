/*
 * Supplies the TypedErrorThrowableConverter by casting the held AuthModule to AppComponent2 and
 * calling getErrorConverter; nothing is cached, so each get asks the component again, and a null
 * result throws NullPointerException.
 */
package app.auth.di;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final AuthModule component;

    public ErrorConverterProvider(AuthModule component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        TypedErrorThrowableConverter p = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
