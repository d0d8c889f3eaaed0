/*
 * Supplies the LocationViewModel by asking androidx ViewModelProviders for the instance scoped to
 * the given activity. The injected LocationViewModelFactory is used only when no such ViewModel
 * exists yet. Repeated get calls for the same activity therefore return the stored instance
 * instead of building a new one.
 */
package app.location.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.location.di.LocationViewModel;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class LocationViewModelProvider implements Factory<LocationViewModel> {
    public final Provider<LocationViewModelFactory> factoryProvider;
    public final Provider<AppCompatActivity> activityProvider;

    public LocationViewModelProvider(Provider<LocationViewModelFactory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public LocationViewModel get() {
        // Both dependencies are resolved before the lookup, so the factory is built even when an
        // existing ViewModel will be returned.
        LocationViewModelFactory factory = this.factoryProvider.get();
        AppCompatActivity activity = this.activityProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Kotlin's checks throw before the lookup if either provider yields null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(LocationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ionViewModel::class.java)");
        // The lookup is keyed by LocationViewModel's class, so the returned ViewModel is of that
        // type and the cast holds.
        LocationViewModel locationViewModel = (LocationViewModel) viewModel;
        Preconditions.checkNotNull(locationViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return locationViewModel;
    }
}
