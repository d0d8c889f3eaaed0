package app.location.di.provision;

import app.location.di2.RatingViewModel;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

/**
 * Looks up the RatingViewModel using the activity and the factory, instead of constructing it
 * directly.
 */
public final class ViewModelProvider implements Factory {

    public final Provider<VelnoLiaViewModelFactory> factoryProvider;
    public final Provider<AppCompatActivity> activityProvider;

    public ViewModelProvider(
            Provider<VelnoLiaViewModelFactory> factoryProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        VelnoLiaViewModelFactory factory = factoryProvider.get();
        AppCompatActivity activity = activityProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The lookup is keyed by the activity and RatingViewModel.class. The factory is passed
        // so the lookup can build the view model when it needs one.
        Object viewModel = ViewModelProviders.of(activity, factory).get(RatingViewModel.class);
        // The label quotes the lookup expression and names it in any failure the check reports.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ingViewModel::class.java)");
        // The cast throws ClassCastException if the lookup returns some other type.
        RatingViewModel instance = (RatingViewModel) viewModel;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
