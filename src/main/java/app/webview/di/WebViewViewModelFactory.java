/*
 * Obtains the WebViewViewModel held for the injected activity, creating it through
 * WebViewModelFactory only when the activity has none yet.
 */
package app.webview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.webview.WebViewViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel> {
  public final Provider<WebViewModelFactory> factoryProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public WebViewViewModelFactory(Provider<WebViewModelFactory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WebViewViewModel get() {
    WebViewModelFactory factory = factoryProvider.get();
    AppCompatActivity activity = activityProvider.get();
    // ViewModelProviders keys the instance by activity and class, so repeated calls for the same
    // activity return the same model, and a factory passed once one exists is not used.
    androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(activity, factory).get(WebViewViewModel.class);
    WebViewViewModel webViewViewModel = (WebViewViewModel) viewModel;
    Preconditions.checkNotNull(webViewViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return webViewViewModel;
  }
}
