/*
 * Obtains the SavedSearchListViewModel scoped to a FragmentActivity, letting the injected
 * SavedSearchViewModelFactory create it when ViewModelProviders has none stored for that activity
 * yet. Both inputs are resolved and null-checked first, then the result is cast and checked again
 * before it is returned.
 */
package app.feature.component;

import javax.inject.Provider;

import app.savedsearch.main.SavedSearchListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelProvider implements Factory {

    public final Provider<SavedSearchViewModelFactory> factoryProvider;
    public final Provider<FragmentActivity> activityProvider;

    public ViewModelProvider(Provider<SavedSearchViewModelFactory> factoryProvider, Provider<FragmentActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SavedSearchViewModelFactory factory = factoryProvider.get();
        FragmentActivity activity = activityProvider.get();

        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        // ViewModelProviders keeps one instance per activity and class, so repeated get() calls
        // for the same activity return the same view model and the factory is used only when none
        // is stored.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SavedSearchListViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…rchViewModel::class.java)");

        SavedSearchListViewModel instance = (SavedSearchListViewModel) viewModel;
        String message = "Cannot return null from a non-@Nullable @Provides method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
