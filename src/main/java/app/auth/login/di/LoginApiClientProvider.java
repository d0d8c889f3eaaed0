/*
 * Supplies Schedulers by casting the held RegistrationComponent to AppComponent2 and calling
 * getSchedulers; a component without that interface throws ClassCastException and a null result
 * throws NullPointerException.
 */
package app.auth.login.di;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class LoginApiClientProvider implements Provider<Schedulers> {

    public final RegistrationComponent component;

    public LoginApiClientProvider(RegistrationComponent component) {
        this.component = component;
    }

    @Override
    public Schedulers get() {
        Schedulers p = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
