/*
 * Dagger factory that turns Android Resources into a TypedErrorThrowableConverter through
 * ApiModule.provideErrorConverter.
 */
package app.network.di;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

@SuppressWarnings("all")
public final class ErrorConverterFactory implements Factory {
    public final ApiModule module;

    public final javax.inject.Provider<Resources> resourcesProvider;

    public ErrorConverterFactory(final ApiModule module, final javax.inject.Provider<Resources> provider) {
        this.module = module;
        this.resourcesProvider = provider;
    }

    @Override
    public Object get() {
        // Resources are fetched from the provider on every get.
        return provideErrorConverter(module, resourcesProvider.get());
    }

    /**
     * Static so the converter can be built from explicit arguments. A null converter from the
     * module throws NullPointerException with the message below.
     */
    public static TypedErrorThrowableConverter provideErrorConverter(final ApiModule module, final Resources resources) {
        TypedErrorThrowableConverter converter = module.provideErrorConverter(resources);
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable @Provides method");
        return converter;
    }
}
