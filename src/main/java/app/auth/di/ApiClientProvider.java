/*
 * Supplies Schedulers by casting the held AuthModule to AppComponent2 and calling getSchedulers; a
 * module that is not an AppComponent2 throws ClassCastException, and a null result throws
 * NullPointerException.
 */
package app.auth.di;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ApiClientProvider implements Provider<Schedulers> {

    public final AuthModule component;

    public ApiClientProvider(AuthModule component) {
        this.component = component;
    }

    @Override
    public Schedulers get() {
        Schedulers p = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
        return p;
    }
}
