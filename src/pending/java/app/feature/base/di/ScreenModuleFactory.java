/*
 * Assembles a SuggestionsViewModelFactory from seven providers, covering analytics, search
 * parameters, schedulers, a suggestions repository, an item converter, a set of suggested areas
 * and an error converter. Each get call reads every provider once, in the same order as the
 * constructor arguments, and passes the values by position. So each call returns a new factory
 * object. No null checks are made on any of the values.
 */
package app.feature.base.di;

import app.location.di.legacy.SearchParams;
import app.location.di.legacy.SuggestionItemsConverter;
import app.location.di.legacy.SuggestionsRepository;

import com.platform.android.analytics.AnalyticsTracker;
import app.ui.res.Schedulers;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.entity.location.SuggestedArea;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

/**
 * Field names do not describe what the fields carry, so rely on the type parameter:
 * presenterProvider supplies the AnalyticsTracker, and storeProvider the SuggestionItemsConverter.
 */
public final class ScreenModuleFactory implements Factory {
    public final Provider<AnalyticsTracker> presenterProvider;
    public final Provider<SearchParams> interactorProvider;
    public final Provider<Schedulers> routerProvider;
    public final Provider<SuggestionsRepository> stateProvider;
    public final Provider<SuggestionItemsConverter> storeProvider;
    public final Provider<Set<SuggestedArea>> suggestionsProvider;
    public final Provider<TypedErrorThrowableConverter> converterProvider;

    public ScreenModuleFactory(Provider<AnalyticsTracker> presenterProvider,
                               Provider<SearchParams> interactorProvider,
                               Provider<Schedulers> routerProvider,
                               Provider<SuggestionsRepository> stateProvider,
                               Provider<SuggestionItemsConverter> storeProvider,
                               Provider<Set<SuggestedArea>> suggestionsProvider,
                               Provider<TypedErrorThrowableConverter> converterProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public Object get() {
        AnalyticsTracker tracker = presenterProvider.get();
        SearchParams searchParams = interactorProvider.get();
        Schedulers schedulers = routerProvider.get();
        SuggestionsRepository stateRepository = stateProvider.get();
        SuggestionItemsConverter store = storeProvider.get();
        // The set is fetched whole on each call and passed on as returned, empty or not.
        Set<SuggestedArea> suggestions = suggestionsProvider.get();
        TypedErrorThrowableConverter converter = converterProvider.get();
        // Argument order follows the order of the reads above; keep the two aligned when adding a
        // dependency.
        return new SuggestionsViewModelFactory(tracker, searchParams, schedulers, stateRepository, store, suggestions, converter);
    }
}
