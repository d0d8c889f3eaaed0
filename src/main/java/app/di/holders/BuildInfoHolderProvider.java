/*
 * Adapts a ListenerContract into a raw javax.inject Provider whose get() yields the component's
 * Schedulers. It throws instead of ever returning null.
 */
package app.di.holders;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.res.Schedulers;

public class BuildInfoHolderProvider implements Provider {
    public final ListenerContract component;

    public BuildInfoHolderProvider(ListenerContract listenerContract) {
        this.component = listenerContract;
    }

    public Object get() {
        // The cast throws ClassCastException for any contract that is not an AppComponent2.
        // Nothing is cached, so each get() asks the component again.
        Schedulers sessionProvider = ((AppComponent2) this.component).getSchedulers();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }
}
