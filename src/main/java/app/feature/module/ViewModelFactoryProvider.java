/*
 * Returns the SearchResultsViewModel tied to an AppCompatActivity, created through the injected
 * SavedSearchViewModelFactory if ViewModelProviders has not stored one for that activity. Factory
 * and activity are resolved and null-checked first, and the result is checked again after the
 * cast.
 */
package app.feature.module;

import javax.inject.Provider;

import app.savedsearch.result.handlers.SearchResultsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelFactoryProvider implements Factory {

    public final Provider<SavedSearchViewModelFactory> factoryProvider;
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ViewModelFactoryProvider(Provider<SavedSearchViewModelFactory> factoryProvider, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SavedSearchViewModelFactory factory = factoryProvider.get();
        androidx.appcompat.app.AppCompatActivity activity = activityProvider.get();

        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        // The store is kept per activity and per class, so each get() for one activity yields the
        // same view model while that store lives, and the factory runs only when none is stored.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SearchResultsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ultViewModel::class.java)");

        SearchResultsViewModel instance = (SearchResultsViewModel) viewModel;
        String message = "Cannot return null from a non-@Nullable @Provides method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
