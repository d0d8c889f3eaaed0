/*
 * Obtains the SearchResultsViewModel for the injected activity through ViewModelProviders, using
 * the injected SearchViewModelFactory to create it. The lookup is keyed on the activity's
 * ViewModel store and the class, so repeated get() calls for the same activity return the stored
 * instance. The factory builds a new one only when none exists yet.
 */
package app.di.provider3;

import javax.inject.Provider;

import app.search2.SearchResultsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelModule implements Factory<SearchResultsViewModel> {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<SearchViewModelFactory> factoryProvider;

    public ViewModelModule(Provider<SearchViewModelFactory> factory, Provider<androidx.appcompat.app.AppCompatActivity> activity) {
        this.factoryProvider = factory;
        this.activityProvider = activity;
    }

    @Override // javax.inject.Provider
    public SearchResultsViewModel get() {
        SearchViewModelFactory searchViewModelFactory = this.factoryProvider.get();
        androidx.appcompat.app.AppCompatActivity searchActivity = this.activityProvider.get();
        // Both providers have already been called at this point, so a null factory is reported
        // only after the activity has also been fetched.
        Intrinsics.checkParameterIsNotNull(searchViewModelFactory, "factory");
        Intrinsics.checkParameterIsNotNull(searchActivity, "activity");
        androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(searchActivity, searchViewModelFactory).get(SearchResultsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026rchViewModel::class.java)");
        // This cast relies on the factory producing a SearchResultsViewModel for that class; any
        // other result throws ClassCastException here.
        SearchResultsViewModel searchResultsViewModel = (SearchResultsViewModel) viewModel;
        Preconditions.checkNotNull(searchResultsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return searchResultsViewModel;
    }
}
