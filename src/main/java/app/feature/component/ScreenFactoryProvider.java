/*
 * Builds a SavedSearchViewModelFactory from eight injected dependencies. Each dependency is held
 * as its own Provider, stored at construction and resolved only inside get(). Building this object
 * therefore does no work, and every get() call pulls each dependency again and creates a new
 * view-model factory. ViewModelProvider in this package takes a Provider of this same factory
 * type.
 */
package app.feature.component;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.alerts.di.SavedSearchSaveContract;
import app.crashreport.CrashReporter;
import app.savedsearch.main.SavedSearchInteractor;
import app.savedsearch.main.SavedSearchItemMapper;

import dagger.internal.Factory;

import app.ui.res.b0;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ScreenFactoryProvider implements Factory {

    /**
     * Providers are kept instead of values so that resolution waits until get() and follows
     * whatever scoping the graph gave each binding.
     */
    public final Provider<p1.c.a.i.a> analyticsProvider;
    public final Provider<b0> schedulersProvider;
    public final Provider<SavedSearchInteractor> savedSearchInteractorProvider;
    public final Provider<SavedSearchSaveContract> saveContractProvider;
    public final Provider<AccountInteractor> accountInteractorProvider;
    public final Provider<TypedErrorThrowableConverter> typedErrorConverterProvider;
    public final Provider<SavedSearchItemMapper> itemMapperProvider;
    public final Provider<CrashReporter> crashReporterProvider;

    public ScreenFactoryProvider(Provider<p1.c.a.i.a> analyticsProvider, Provider<b0> schedulersProvider, Provider<SavedSearchInteractor> savedSearchInteractorProvider, Provider<SavedSearchSaveContract> saveContractProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<TypedErrorThrowableConverter> typedErrorConverterProvider, Provider<SavedSearchItemMapper> itemMapperProvider, Provider<CrashReporter> crashReporterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.schedulersProvider = schedulersProvider;
        this.savedSearchInteractorProvider = savedSearchInteractorProvider;
        this.saveContractProvider = saveContractProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.typedErrorConverterProvider = typedErrorConverterProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in the order the fields are declared; a provider that throws
        // stops the rest from being fetched.
        p1.c.a.i.a analytics = analyticsProvider.get();
        b0 schedulers = schedulersProvider.get();
        SavedSearchInteractor savedSearchInteractor = savedSearchInteractorProvider.get();
        SavedSearchSaveContract saveContract = saveContractProvider.get();
        AccountInteractor accountInteractor = accountInteractorProvider.get();
        TypedErrorThrowableConverter typedErrorConverter = typedErrorConverterProvider.get();
        SavedSearchItemMapper itemMapper = itemMapperProvider.get();
        CrashReporter crashReporter = crashReporterProvider.get();

        // No null check is applied here; each resolved value goes straight into the constructor.
        return new SavedSearchViewModelFactory(
                analytics,
                schedulers,
                savedSearchInteractor,
                saveContract,
                accountInteractor,
                typedErrorConverter,
                itemMapper,
                crashReporter
        );
    }
}
