/*
 * Wraps a ListenerContract as a Provider of the StatsdConfig held by the component's own
 * statsdConfigProvider, so callers reach it through the standard Provider interface.
 */
package app.di.holders;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import shared.common.core.analytics.statsd.StatsdConfig;

public class ComponentConfigProvider implements Provider {
    public final ListenerContract component;

    public ComponentConfigProvider(ListenerContract listenerContract) {
        this.component = listenerContract;
    }

    public Object get() {
        // Delegates to the component's provider field on every get(). Whether the same
        // StatsdConfig comes back each time depends on that provider, not on this class.
        StatsdConfig statsdConfig = ((AppComponent2) this.component).statsdConfigProvider.get();
        Preconditions.checkNotNull(statsdConfig, "Cannot return null from a non-@Nullable component method");
        return statsdConfig;
    }
}
