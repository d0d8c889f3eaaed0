/*
 * Adapts a ComponentDependencies object into a Provider of Context: each get() casts it to
 * AppComponent2, asks it for its context and rejects null.
 */
package app.injection.component;

import android.content.Context;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ComponentContextProvider implements Provider<Context> {

    public final ComponentDependencies component;

    /**
     * A null component is accepted here and throws NullPointerException only when get() runs.
     */
    public ComponentContextProvider(final ComponentDependencies component) {
        this.component = component;
    }

    @Override
    public Context get() {
        // The component must be an AppComponent2; any other ComponentDependencies implementation
        // throws ClassCastException here.
        final Context context = ((AppComponent2) component).getContext();
        // Throws NullPointerException with this message if getContext() returned null, so callers
        // never receive null.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

}
