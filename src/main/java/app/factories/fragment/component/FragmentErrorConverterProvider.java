/*
 * Fetches the TypedErrorThrowableConverter from the component, cast to AppComponent2, and returns
 * it through the raw Provider type as an Object. The converter is looked up on each call rather
 * than kept in a field, and null is refused with a NullPointerException.
 */
package app.factories.fragment.component;

import app.di2.AppComponent2;

import app.factories.component.RegionDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class FragmentErrorConverterProvider implements Provider {

    public final RegionDependencies component;

    public FragmentErrorConverterProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public Object get() {
        TypedErrorThrowableConverter converter = ((AppComponent2) component).getErrorConverter();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        return converter;
    }
}
