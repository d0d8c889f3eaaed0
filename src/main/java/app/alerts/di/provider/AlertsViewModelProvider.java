/*
 * Supplies the SavedSearchSettingsViewModel tied to the injected activity. ViewModelProviders
 * returns the instance already kept in that activity's ViewModelStore and uses the factory only
 * when none exists, so repeated get() calls for one activity give the same object, even across
 * configuration changes.
 */
package app.alerts.di.provider;

import app.alerts.di.SavedSearchSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class AlertsViewModelProvider implements Factory {
    public final Provider<SavedSearchViewModelFactory> factoryProvider;
    public final Provider<AppCompatActivity> activityProvider;

    public AlertsViewModelProvider(Provider<SavedSearchViewModelFactory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public SavedSearchSettingsViewModel get() {
        SavedSearchViewModelFactory factory = factoryProvider.get();
        AppCompatActivity activity = activityProvider.get();
        ViewModel providedViewModel = ViewModelProviders.of(activity, factory).get(SavedSearchSettingsViewModel.class);
        // The cast matches the requested class; a null result is rejected next with a
        // NullPointerException carrying the message below.
        SavedSearchSettingsViewModel viewModel = (SavedSearchSettingsViewModel) providedViewModel;
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
