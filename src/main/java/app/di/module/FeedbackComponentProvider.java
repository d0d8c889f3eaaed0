/*
 * Yields the HeaderInterceptor held by the component's requestLoggerProvider field. Whether
 * repeated calls share one instance depends on that provider.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.network.headers.HeaderInterceptor;

public class FeedbackComponentProvider implements Provider {
    public final FeatureComponent component;

    public FeedbackComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // This goes through a provider field rather than a component method. A null from that
        // provider throws NullPointerException below, and a component that is not an AppComponent2
        // fails the cast.
        HeaderInterceptor headerInterceptor = ((AppComponent2) component).requestLoggerProvider.get();
        Preconditions.checkNotNull(headerInterceptor, "Cannot return null from a non-@Nullable component method");
        return headerInterceptor;
    }

}
