/*
 * Provides the p1.c.a.a0.b0 returned by getSchedulers() on the search subcomponent. Each get()
 * casts the component to AppComponent2, fetches the value again and checks that it is non-null
 * before returning it.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class ServiceProvider implements Provider<p1.c.a.a0.b0> {
    public final SearchSubcomponent component;

    public ServiceProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public p1.c.a.a0.b0 get() {
        p1.c.a.a0.b0 sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
