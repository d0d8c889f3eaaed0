/*
 * Obtains the SearchViewModel scoped to the current FragmentActivity. ViewModelProviders returns
 * the instance already held in that activity's ViewModelStore if one exists, and only otherwise
 * asks the SearchViewModelFactory to create it.
 */
package app.search.viewmodel;

import app.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelFactory implements Factory {
  public final Provider<SearchViewModelFactory> factoryProvider;

  public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public ViewModelFactory(Provider<SearchViewModelFactory> factoryProvider,
      Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // The factory is obtained before the store lookup, so it is built on every call, including
    // calls that return an existing view model.
    SearchViewModelFactory factory = factoryProvider.get();
    androidx.fragment.app.FragmentActivity activity = activityProvider.get();
    androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SearchViewModel.class);
    SearchViewModel searchViewModel = (SearchViewModel) viewModel;
    Preconditions.checkNotNull(searchViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return searchViewModel;
  }
}
