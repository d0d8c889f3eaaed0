/*
 * Assembles a RegionViewModelFactory from six inputs, each drawn from its own provider at the
 * moment get is called, so every call builds a fresh factory and nothing is cached in this class.
 * The field names do not follow the types they carry, so read each provider's generic type, not
 * its name, when rewiring.
 */
package app.factories.component;

import app.factories2.RegionItemConverter;
import app.factories2.RegionRepository;

import app.preferences.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

import ru.talvotro.api.entity.location.FilterArea;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ScreenFactory implements Factory<RegionViewModelFactory> {

    public final Provider<AppPreferences> settingsProvider;
    /**
     * Yields the Schedulers value, which goes in as the second argument of RegionViewModelFactory.
     */
    public final Provider<Schedulers> sessionProvider;
    public final Provider<RegionRepository> contextProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;
    public final Provider<RegionItemConverter> gatewayProvider;
    /**
     * Yields the FilterArea passed last; the area returned on a given get call is fixed into the
     * factory built by that call.
     */
    public final Provider<FilterArea> areaProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public ScreenFactory(Provider<AppPreferences> settingsProvider,
                         Provider<Schedulers> sessionProvider,
                         Provider<RegionRepository> contextProvider,
                         Provider<TypedErrorThrowableConverter> errorConverterProvider,
                         Provider<RegionItemConverter> gatewayProvider,
                         Provider<FilterArea> areaProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.gatewayProvider = gatewayProvider;
        this.areaProvider = areaProvider;
    }

    @Override
    public RegionViewModelFactory get() {
        // All six providers are queried in field order before construction, so an exception from
        // any of them means no factory is built.
        AppPreferences preferences = settingsProvider.get();
        Schedulers schedulers = sessionProvider.get();
        RegionRepository regionRepository = contextProvider.get();
        TypedErrorThrowableConverter converter = errorConverterProvider.get();
        RegionItemConverter itemConverter = gatewayProvider.get();
        FilterArea area = areaProvider.get();
        // Arguments are positional: preferences, Schedulers, repository (from contextProvider), error
        // converter, item converter (from gatewayProvider), area. Keep this order in step with the
        // constructor.
        return new RegionViewModelFactory(
                preferences,
                schedulers,
                regionRepository,
                converter,
                itemConverter,
                area
        );
    }
}
