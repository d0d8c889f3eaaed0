/*
 * Supplies the search filter view model for a dialog fragment. get() takes a
 * SearchViewModelFactory2 and a DialogFragment from its providers and asks ViewModelProviders for
 * SearchFilterViewModel in that fragment's scope. Repeated calls for the same fragment therefore
 * return the stored instance, and the factory only builds one when none exists yet.
 */
package app.di.factories;

import app.di.factories.filters.SearchFilterViewModel;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class SearchViewModelFactory implements Factory {
    public final Provider<SearchViewModelFactory2> factory;
    public final Provider<androidx.fragment.app.DialogFragment> fragment;

    public SearchViewModelFactory(Provider<SearchViewModelFactory2> factory, Provider<androidx.fragment.app.DialogFragment> fragment) {
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        // The factory is fetched before the fragment, so its provider runs first even when the
        // fragment provider later fails.
        SearchViewModelFactory2 searchViewModelFactory2 = this.factory.get();
        androidx.fragment.app.DialogFragment searchFragment = this.fragment.get();
        // Both checks run before the lookup, so a null from either provider fails here rather than
        // inside ViewModelProviders.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchViewModelFactory2, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "fragment");
        // The view model is not constructed here. It is requested by class through ViewModelProviders.of,
        // using this fragment and factory.
        ViewModel viewModel = ViewModelProviders.of(searchFragment, searchViewModelFactory2).get(SearchFilterViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr…ersViewModel::class.java)");
        // This unchecked downcast throws ClassCastException if the returned u is not a
        // SearchFilterViewModel.
        SearchFilterViewModel provided = (SearchFilterViewModel) viewModel;
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
