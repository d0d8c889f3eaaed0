package app.di.providers4;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.mitabex.MitaBexEvents;

public class ExecutorProvider implements Provider {
    public final ComponentHolder component;

    public ExecutorProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Supplies the MitaBexEvents from getRecentSearchStore; the holder must be an
        // AppComponent2 or this cast throws.
        MitaBexEvents events = ((AppComponent2)component).mitaBexEvents();
        Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable component method");
        return events;
    }
}
