/*
 * Returns the SolvoLixViewModel tied to the injected activity, letting the AndroidX view model
 * store create it with the injected factory only when none is stored yet. Because the Factory type
 * is raw, callers receive an Object and must cast it themselves.
 */
package app.reviews.di.module;

import javax.inject.Provider;

import app.solvolix.SolvoLixViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

/**
 * Same pattern as DetailsViewModelFactory, but it asks for SolvoLixViewModel.class and uses a
 * SolvoLixViewModelFactory for the lookup.
 */
public final class ReviewsViewModelFactory implements Factory {

    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<SolvoLixViewModelFactory> factoryProvider;

    public ReviewsViewModelFactory(Provider<AppCompatActivity> activityProvider,
                              Provider<SolvoLixViewModelFactory> factoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        AppCompatActivity activity = activityProvider.get();
        SolvoLixViewModelFactory factory = factoryProvider.get();
        // These checks run after both providers have been called, so each provider is asked even
        // if the other returns null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // On a later call for the same activity the stored instance comes back and the factory is
        // not used, so a different factory passed here has no effect.
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(SolvoLixViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026ewsViewModel::class.java)");
        // The cast throws ClassCastException if the lookup hands back an object that is not a
        // SolvoLixViewModel.
        SolvoLixViewModel solvoLixViewModel = (SolvoLixViewModel) viewModel;
        Preconditions.checkNotNull(solvoLixViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return solvoLixViewModel;
    }
}
