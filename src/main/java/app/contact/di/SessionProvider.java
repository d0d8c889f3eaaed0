/*
 * Provider that exposes the component's Schedulers. On every get call it casts the component to
 * AppComponent2, calls getSchedulers, and throws if the result is null.
 */
package app.contact.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

import app.ui.res.Schedulers;

public class SessionProvider implements Provider<Schedulers> {

    public final ViewModelComponent component;

    public SessionProvider(ViewModelComponent component) {
        this.component = component;
    }

    @Override
    public Schedulers get() {
        Schedulers session = ((AppComponent2) component).getSchedulers();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
        return session;
    }
}
