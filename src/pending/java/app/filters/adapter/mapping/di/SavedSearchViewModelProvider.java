/*
 * Resolves the SearchFilterViewModel scoped to a dialog fragment, using the injected
 * SavedSearchViewModelFactory to create it when the fragment's store holds none yet. get() fetches
 * the factory and the fragment, checks both for null, then asks ViewModelProviders for the
 * instance.
 */
package app.filters.adapter.mapping.di;

import app.filter.ui.SearchFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class SavedSearchViewModelProvider implements Factory {
    public final Provider<SavedSearchViewModelFactory> factoryProvider;
    public final Provider<androidx.fragment.app.DialogFragment> fragmentProvider;

    public SavedSearchViewModelProvider(Provider<SavedSearchViewModelFactory> provider, Provider<androidx.fragment.app.DialogFragment> provider2) {
        this.factoryProvider = provider;
        this.fragmentProvider = provider2;
    }

    /**
     * Obtains the view model through the fragment and the injected factory rather than
     * constructing it directly.
     */
    public Object get() {
        // Both providers are resolved before either null check runs, so an exception from the
        // fragment provider comes before any null check on the factory.
        SavedSearchViewModelFactory savedSearchViewModelFactory = this.factoryProvider.get();
        androidx.fragment.app.DialogFragment fragment = this.fragmentProvider.get();
        Intrinsics.checkNotNullParameter(savedSearchViewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Repeated calls for the same fragment return the instance already stored for it, so the
        // factory is used only when no SearchFilterViewModel exists there yet.
        ViewModel viewModel = ViewModelProviders.of(fragment, savedSearchViewModelFactory).get(SearchFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue((Object) viewModel, "ViewModelProviders.of(fr…ersViewModel::class.java)");
        // The cast assumes the object returned for SearchFilterViewModel.class is of that type.
        // Any other type throws ClassCastException here.
        SearchFilterViewModel searchFilterViewModel = (SearchFilterViewModel) viewModel;
        Preconditions.checkNotNull(searchFilterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return searchFilterViewModel;
    }
}
