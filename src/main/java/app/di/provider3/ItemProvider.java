/*
 * Provides the p1.c.a.i.a that the search subcomponent returns from analytics(). Each get() casts
 * the component to AppComponent2 and rejects a null result.
 */
package app.di.provider3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;

public class ItemProvider implements Provider<p1.c.a.i.a> {
    public final SearchSubcomponent component;

    public ItemProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public p1.c.a.i.a get() {
        p1.c.a.i.a eventSender = ((AppComponent2) this.component).analytics();
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
