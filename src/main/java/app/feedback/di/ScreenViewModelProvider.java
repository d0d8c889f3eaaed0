/*
 * Provides the OtherViewModel scoped to an activity: get() takes a FeedbackViewModelFactory and a
 * FragmentActivity from its providers, asks ViewModelProviders for the OtherViewModel bound to
 * that activity, and returns it after null checks. ViewModelProviders keeps view models per
 * activity, so later calls with the same activity get the stored instance, and the factory only
 * creates one when none exists yet.
 */
package app.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.other.ui.OtherViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class ScreenViewModelProvider implements Factory {
    public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    public final Provider<FeedbackViewModelFactory> factoryProvider;

    public ScreenViewModelProvider(Provider<FeedbackViewModelFactory> factoryProvider, Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        FeedbackViewModelFactory factory = factoryProvider.get();
        androidx.fragment.app.FragmentActivity activity = activityProvider.get();
        // These Kotlin intrinsic checks throw NullPointerException naming the argument if either
        // provider yields null.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(OtherViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026herViewModel::class.java)");
        OtherViewModel otherViewModel = (OtherViewModel) viewModel;
        Preconditions.checkNotNull(otherViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return otherViewModel;
    }
}
