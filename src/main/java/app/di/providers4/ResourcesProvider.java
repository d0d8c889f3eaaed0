/*
 * Supplies Android Resources from the shared component on each get(). The holder is cast to
 * AppComponent2, and a null result throws NullPointerException with the message below.
 */
package app.di.providers4;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider {
    public final ComponentHolder component;

    public ResourcesProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Resources resources = ((AppComponent2)component).getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
        return resources;
    }
}
