/*
 * Supplies a RegionViewModelFactory on demand for Dagger. The constructor stores five providers.
 * Each get() call asks every provider for one value, in field order, and passes the five values to
 * the RegionViewModelFactory constructor. No state is kept between calls beyond the providers
 * themselves.
 */
package app.factories.fragment.component;

import app.factories.fragment.RegionItemsBuilder;
import app.factories.fragment.RegionSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.b0;

import ru.talvotro.api.entity.location.FilterArea;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

/**
 * Unlike ScreenFactory, this takes no AppPreferences. It builds this package's
 * RegionViewModelFactory from a RegionSource and a RegionItemsBuilder.
 */
public final class FragmentScreenFactory implements Factory {

    /**
     * The five providers are fixed at construction and read only in get(). Whether repeated get()
     * calls share instances depends on what each provider returns.
     */
    public final Provider<b0> sessionProvider;
    public final Provider<RegionSource> helperProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;
    public final Provider<RegionItemsBuilder> instanceProvider;
    public final Provider<FilterArea> areaProvider;

    public FragmentScreenFactory(Provider<b0> sessionProvider,
                                 Provider<RegionSource> helperProvider,
                                 Provider<TypedErrorThrowableConverter> errorConverterProvider,
                                 Provider<RegionItemsBuilder> instanceProvider,
                                 Provider<FilterArea> areaProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.instanceProvider = instanceProvider;
        this.areaProvider = areaProvider;
    }

    /**
     * Builds a new RegionViewModelFactory on every call and caches nothing, so two calls give two
     * distinct factories. Any exception from a provider's get() propagates before construction.
     */
    @Override public Object get() {
        b0 schedulers = sessionProvider.get();
        RegionSource regionSource = helperProvider.get();
        TypedErrorThrowableConverter converter = errorConverterProvider.get();
        RegionItemsBuilder itemsBuilder = instanceProvider.get();
        FilterArea area = areaProvider.get();
        // Order is positional: b0, RegionSource (from helperProvider), error converter,
        // RegionItemsBuilder (from instanceProvider), area.
        return new RegionViewModelFactory(
                schedulers,
                regionSource,
                converter,
                itemsBuilder,
                area
        );
    }
}
