/*
 * Supplies a SuggestionsViewModel tied to a fragment. get() pulls a SuggestionsViewModelFactory
 * and a Fragment from their providers and checks that neither is null. It then has
 * ViewModelProviders find or create the SuggestionsViewModel in that fragment's store, using the
 * factory only when none is stored yet, and casts the result back to its concrete type.
 */
package app.feature.base.di;

import androidx.fragment.app.Fragment;

import app.location.di.legacy.SuggestionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

/**
 * Obtains the suggestions view model with the fragment, not the activity, unlike the filter
 * screen's ViewModelProviderFactory.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<SuggestionsViewModelFactory> factoryProvider;
    public final Provider<Fragment> fragmentProvider;

    public ViewModelFactory(Provider<SuggestionsViewModelFactory> factoryProvider,
                            Provider<Fragment> fragmentProvider) {
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        SuggestionsViewModelFactory factory = factoryProvider.get();
        Fragment fragment = fragmentProvider.get();
        // These checks run before the lookup, so a missing dependency fails here under the
        // argument's name rather than somewhere inside ViewModelProviders.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The stored model is keyed by class, so later calls for the same fragment get back the
        // same instance instead of a new one.
        ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(SuggestionsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr\u2026ionViewModel::class.java)");
        // The class requested above and this cast must name the same type, or ClassCastException
        // follows.
        SuggestionsViewModel suggestionsViewModel = (SuggestionsViewModel) viewModel;
        Preconditions.checkNotNull(suggestionsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return suggestionsViewModel;
    }
}
