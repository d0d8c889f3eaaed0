/*
 * Supplies the RegionViewModel tied to an activity. It takes a RegionViewModelFactory and an
 * AppCompatActivity from its providers and asks ViewModelProviders for that class, so calls for
 * the same living activity get back one stored instance.
 */
package app.factories.component;

import app.factories2.RegionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

public final class ActivityViewModelProvider implements Factory<RegionViewModel> {

    public final Provider<RegionViewModelFactory> factoryProvider;
    public final Provider<AppCompatActivity> activityProvider;

    public ActivityViewModelProvider(Provider<RegionViewModelFactory> factoryProvider,
                                     Provider<AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public RegionViewModel get() {
        RegionViewModelFactory factory = factoryProvider.get();
        AppCompatActivity activity = activityProvider.get();

        // A null from either provider fails here, naming the parameter, before ViewModelProviders
        // is reached.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The factory is used only when the activity holds no RegionViewModel yet; otherwise the
        // existing one is returned and this factory is ignored.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(RegionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ionViewModel::class.java)");
        RegionViewModel regionViewModel = (RegionViewModel) viewModel;
        Preconditions.checkNotNull(regionViewModel, "Cannot return null from a non-@Nullable @Provides method");

        return regionViewModel;
    }
}
