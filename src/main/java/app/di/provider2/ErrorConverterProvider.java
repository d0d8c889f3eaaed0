/*
 * Exposes the app component's TypedErrorThrowableConverter through the Provider interface,
 * fetching it on each get and throwing NullPointerException if the component returns null.
 */
package app.di.provider2;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider {
    public final SearchFilterContract component;

    public ErrorConverterProvider(SearchFilterContract component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Requires the SearchFilterContract passed in to be an AppComponent2 instance.
        TypedErrorThrowableConverter typedErrorThrowableConverter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(typedErrorThrowableConverter, "Cannot return null from a non-@Nullable component method");
        return typedErrorThrowableConverter;
    }
}
