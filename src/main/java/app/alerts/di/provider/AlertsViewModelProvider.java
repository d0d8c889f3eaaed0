package app.alerts.di.provider;

import app.alerts.di.SavedSearchSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import n1.a.k.k;
import n1.m.u;
import androidx.lifecycle.ViewModelProviders;

/**
 * Supplies the settings view model, using the activity from activityProvider and the factory from
 * factoryProvider.
 */
public final class AlertsViewModelProvider implements Factory {
    public final Provider<SavedSearchViewModelFactory> factoryProvider;
    public final Provider<k> activityProvider;

    public AlertsViewModelProvider(Provider<SavedSearchViewModelFactory> factoryProvider, Provider<k> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public SavedSearchSettingsViewModel get() {
        SavedSearchViewModelFactory factory = factoryProvider.get();
        k activity = activityProvider.get();
        u providedViewModel = ViewModelProviders.of(activity, factory).get(SavedSearchSettingsViewModel.class);
        // The cast throws ClassCastException if the returned object is not a
        // SavedSearchSettingsViewModel.
        SavedSearchSettingsViewModel viewModel = (SavedSearchSettingsViewModel) providedViewModel;
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
