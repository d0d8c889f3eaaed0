/*
 * Obtains the StaticPageViewModel held for the injected activity. ViewModelProviders.of(activity,
 * factory).get reuses the instance already stored for that activity and class and calls the
 * factory only when none exists, so the model outlives configuration changes of the activity.
 */
package app.staticpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.staticpage.StaticPageViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class StaticPageViewModelFactory implements Factory<StaticPageViewModel> {
  public final Provider<StaticPageViewModelFactory2> factoryProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public StaticPageViewModelFactory(Provider<StaticPageViewModelFactory2> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public StaticPageViewModel get() {
    StaticPageViewModelFactory2 factory = factoryProvider.get();
    AppCompatActivity activity = activityProvider.get();
    ViewModel viewModel = ViewModelProviders.of(activity, factory).get(StaticPageViewModel.class);
    // get(Class) already returns a StaticPageViewModel, so this cast cannot fail; checkNotNull
    // only guards a null result.
    StaticPageViewModel staticPageViewModel = (StaticPageViewModel) viewModel;
    Preconditions.checkNotNull(staticPageViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return staticPageViewModel;
  }
}
