/*
 * Hands out the AuthViewModel held by the activity's ViewModelStore. The injected
 * AuthViewModelFactory creates it only when the store has none yet, so repeated get calls for one
 * activity return the same instance.
 */
package app.auth.di;

import app.modules.contact.ui.AuthViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModelProviders;

public final class AuthViewModelProvider implements Factory {
  public final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public final javax.inject.Provider<AuthViewModelFactory> factoryProvider;

  public AuthViewModelProvider(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<AuthViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are read anew on each call, so an activity supplied later gets its own view
   * model rather than an earlier one.
   */
  @Override
  public AuthViewModel get() {
    // Obtains the view model scoped to the activity, built by the injected factory
    AuthViewModel viewModel = (AuthViewModel) ViewModelProviders.of(
        activityProvider.get(),
        factoryProvider.get()
    ).get(AuthViewModel.class);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
