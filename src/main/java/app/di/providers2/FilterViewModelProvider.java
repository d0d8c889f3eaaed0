/*
 * Supplies the activity-scoped FilterViewModel. It fetches the activity and a
 * SearchViewModelFactory, then asks ViewModelProviders for the model bound to that activity.
 * Because the lookup goes through the activity's ViewModel store, repeated get() calls for the
 * same live activity return the same instance. The factory is used only when no such model exists
 * yet.
 */
package app.di.providers2;

import app.filters.ui.FilterViewModel;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProviders;

public final class FilterViewModelProvider implements Factory {
    public final Provider<SearchViewModelFactory> factoryProvider;
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public FilterViewModelProvider(Provider<SearchViewModelFactory> factoryProvider, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SearchViewModelFactory factory = this.factoryProvider.get();
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The lookup is keyed by FilterViewModel.class, so the result can be cast below without a
        // type check.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(FilterViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ersViewModel::class.java)");
        FilterViewModel filterViewModel = (FilterViewModel) viewModel;
        Preconditions.checkNotNull(filterViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return filterViewModel;
    }
}
