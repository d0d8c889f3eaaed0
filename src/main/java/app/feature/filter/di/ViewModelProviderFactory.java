/*
 * Resolves a SearchFilterViewModel scoped to the injected FragmentActivity. When the activity has
 * none yet, the injected SearchViewModelFactory creates it. Both inputs are null-checked before
 * use, and the result is checked twice, by the Kotlin intrinsic and by Dagger's precondition.
 */
package app.feature.filter.di;

import app.search.filter.SearchFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelProviderFactory implements Factory {
    public final Provider<SearchViewModelFactory> factoryProvider;
    public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public ViewModelProviderFactory(Provider<SearchViewModelFactory> factoryProvider,
                                    Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SearchViewModelFactory factory = factoryProvider.get();
        androidx.fragment.app.FragmentActivity activity = activityProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // ViewModelProviders keeps the view model in the activity's ViewModelStore. Repeated calls
        // for the same activity therefore return the same instance, and the factory is used only
        // to create the first one.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SearchFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ersViewModel::class.java)");
        SearchFilterViewModel searchFilterViewModel = (SearchFilterViewModel) viewModel;
        Preconditions.checkNotNull(searchFilterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return searchFilterViewModel;
    }
}
