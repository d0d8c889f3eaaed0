/*
 * Supplies the TypedErrorThrowableConverter through getErrorConverter() on the held
 * RegistrationComponent cast to AppComponent2; nothing is cached, a component lacking that
 * interface throws ClassCastException, and a null converter throws NullPointerException.
 */
package app.auth.login.di;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class LoginErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {

    public final RegistrationComponent component;

    public LoginErrorConverterProvider(RegistrationComponent component) {
        this.component = component;
    }

    @Override
    public TypedErrorThrowableConverter get() {
        TypedErrorThrowableConverter p = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
