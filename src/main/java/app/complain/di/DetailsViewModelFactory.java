/*
 * Resolves the ComplainViewModel for an activity through the AndroidX ViewModelProviders lookup,
 * using the injected ComplainViewModelFactory to build one when the activity's store has none.
 * Because the store belongs to the activity, repeated get() calls for the same activity return the
 * same view model while that store lives.
 */
package app.complain.di;

import javax.inject.Provider;

import app.complain.ComplainViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class DetailsViewModelFactory implements Factory<ComplainViewModel> {

    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<ComplainViewModelFactory> factoryProvider;

    public DetailsViewModelFactory(Provider<AppCompatActivity> activityProvider, Provider<ComplainViewModelFactory> factoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ComplainViewModel get() {
        AppCompatActivity activity = activityProvider.get();
        ComplainViewModelFactory factory = factoryProvider.get();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The factory is only consulted on a store miss; on a hit the stored instance is returned
        // and the factory passed here goes unused.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(ComplainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ainViewModel::class.java)");
        ComplainViewModel complainViewModel = (ComplainViewModel) viewModel;
        Preconditions.checkNotNull(complainViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return complainViewModel;
    }
}
