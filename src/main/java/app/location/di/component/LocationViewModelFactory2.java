/*
 * Builds a LocationViewModelFactory from seven dependencies: the p1.c.a.i.a instance, the search
 * filter, the schedulers, the suggestion repository, the area grouper, a set of suggested areas
 * and the error converter. The constructor only stores providers. Each get call resolves all seven
 * and passes them to a new factory, so a dependency that cannot be resolved fails at get time, not
 * at wiring time.
 */
package app.location.di.component;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.filters.factory.SuggestedAreaGrouper;

import app.location.di.SearchFilter;

import app.location.di.SuggestionRepository;

import app.ui.res.Schedulers;

import ru.talvotro.api.entity.location.SuggestedArea;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class LocationViewModelFactory2 implements Factory<LocationViewModelFactory> {
    public final Provider<p1.c.a.i.a> settingsProvider;
    public final Provider<SearchFilter> filterProvider;
    public final Provider<Schedulers> preferencesProvider;
    public final Provider<SuggestionRepository> dependenciesProvider;
    public final Provider<SuggestedAreaGrouper> storeProvider;
    /**
     * The set is obtained anew on every get, so each built factory receives whatever set the
     * provider yields at that moment.
     */
    public final Provider<Set<SuggestedArea>> areasProvider;
    public final Provider<TypedErrorThrowableConverter> converterProvider;

    public LocationViewModelFactory2(Provider<p1.c.a.i.a> settingsProvider, Provider<SearchFilter> filterProvider, Provider<Schedulers> preferencesProvider, Provider<SuggestionRepository> dependenciesProvider, Provider<SuggestedAreaGrouper> storeProvider, Provider<Set<SuggestedArea>> areasProvider, Provider<TypedErrorThrowableConverter> converterProvider) {
        this.settingsProvider = settingsProvider;
        this.filterProvider = filterProvider;
        this.preferencesProvider = preferencesProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.storeProvider = storeProvider;
        this.areasProvider = areasProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public LocationViewModelFactory get() {
        // Arguments follow the LocationViewModelFactory constructor's parameter order; reordering
        // the fields above does not change this call.
        return new LocationViewModelFactory(this.settingsProvider.get(), this.filterProvider.get(), this.preferencesProvider.get(), this.dependenciesProvider.get(), this.storeProvider.get(), this.areasProvider.get(), this.converterProvider.get());
    }
}
