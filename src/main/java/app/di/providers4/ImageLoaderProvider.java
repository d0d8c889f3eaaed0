/*
 * Supplies the component's analytics() value, typed p1.c.a.i.a, as a Provider. Each get() casts
 * the holder to AppComponent2 and rejects a null result.
 */
package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ImageLoaderProvider implements Provider {
    public final ComponentHolder component;

    public ImageLoaderProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        p1.c.a.i.a eventSender = ((AppComponent2)component).analytics();
        Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable component method");
        return eventSender;
    }
}
