/*
 * Builds a new SavedSearchViewModelFactory on every get() from five providers: an analytics
 * tracker, a save contract, saved-search data, schedulers and an error converter. Its result has
 * the type AlertsViewModelProvider hands to ViewModelProviders, where a factory is consulted only
 * when the activity holds no such view model yet.
 */
package app.alerts.di.provider;

import app.alerts.di.SavedSearchData;
import app.alerts.di.SavedSearchSaveContract;
import com.platform.android.analytics.AnalyticsTracker;
import app.ui.res.Schedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class AlertsViewModelFactoryProvider implements Factory {
    /**
     * storageProvider yields the AnalyticsTracker, factoryProvider the SavedSearchSaveContract and
     * repositoryProvider the SavedSearchData; the names do not follow the types.
     */
    public final Provider<AnalyticsTracker> storageProvider;
    public final Provider<SavedSearchSaveContract> factoryProvider;
    public final Provider<SavedSearchData> repositoryProvider;
    public final Provider<Schedulers> schedulersProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

    public AlertsViewModelFactoryProvider(Provider<AnalyticsTracker> storageProvider, Provider<SavedSearchSaveContract> factoryProvider, Provider<SavedSearchData> repositoryProvider, Provider<Schedulers> schedulersProvider, Provider<TypedErrorThrowableConverter> errorConverterProvider) {
        this.storageProvider = storageProvider;
        this.factoryProvider = factoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorConverterProvider = errorConverterProvider;
    }

    @Override
    public SavedSearchViewModelFactory get() {
        AnalyticsTracker storage = storageProvider.get();
        SavedSearchSaveContract factory = factoryProvider.get();
        SavedSearchData repository = repositoryProvider.get();
        Schedulers schedulers = schedulersProvider.get();
        TypedErrorThrowableConverter errorConverter = errorConverterProvider.get();
        // Argument order follows the resolution order above and must match the
        // SavedSearchViewModelFactory constructor.
        return new SavedSearchViewModelFactory(storage, factory,
                repository, schedulers, errorConverter);
    }
}
