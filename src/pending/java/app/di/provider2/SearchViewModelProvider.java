/*
 * Resolves the SearchFilterViewModel scoped to the current activity, using the injected
 * SearchFilterViewModelFactory to create it. Both dependencies are pulled on every get call.
 * ViewModelProviders keeps one instance per activity, so repeated calls for the same activity
 * return the same view model, and the factory is used only when none exists yet.
 */
package app.di.provider2;

import app.filters.adapter.SearchFilterViewModel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class SearchViewModelProvider implements Factory {
    public final Provider<SearchFilterViewModelFactory> factoryProvider;
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public SearchViewModelProvider(Provider<SearchFilterViewModelFactory> factoryProvider, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SearchFilterViewModelFactory factory = this.factoryProvider.get();
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The lookup is keyed by the class passed to get, so asking for another class would give a
        // separate instance; the result comes back typed ViewModel.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SearchFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ersViewModel::class.java)");
        // This cast holds because get was asked for SearchFilterViewModel.class.
        SearchFilterViewModel searchFilterViewModel = (SearchFilterViewModel) viewModel;
        Preconditions.checkNotNull(searchFilterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return searchFilterViewModel;
    }
}
