/*
 * Supplies the FavoritesViewModel scoped to the current activity. get() fetches a
 * FavouritesViewModelFactory and the activity, then asks ViewModelProviders for
 * FavoritesViewModel. The factory is only used when that activity has no stored instance yet, so
 * repeated calls for the same activity return the same view model.
 */
package app.di.providers4;

import javax.inject.Provider;

import app.favorites.FavoritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class ViewModelFactory implements Factory {
  public final Provider<FavouritesViewModelFactory> factoryProvider;

  public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public ViewModelFactory(Provider<FavouritesViewModelFactory> factoryProvider,
      Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // A FavouritesViewModelFactory is still fetched on every call, even when the stored view model
    // is reused.
    FavouritesViewModelFactory factory = factoryProvider.get();
    androidx.fragment.app.FragmentActivity activity = activityProvider.get();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(activity, factory).get(FavoritesViewModel.class);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026tesViewModel::class.java)");
    FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
    Preconditions.checkNotNull(favoritesViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return favoritesViewModel;
  }
}
