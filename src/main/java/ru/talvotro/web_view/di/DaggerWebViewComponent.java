/*
 * Builds the web view screen's object graph by hand. The builder collects four required inputs and
 * rejects nulls as each one is set. The constructor then wires those inputs into a presenter
 * factory and a single cached view-model provider. inject copies that view model into the
 * activity, so the builder must be complete before build, and build must come before inject.
 */
package ru.talvotro.web_view.di;

import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent;

import javax.inject.Provider;

import app.webview.WebViewViewModel;
import app.webview.di.CoreSettingsFromComponent;
import app.webview.di.WebViewErrorConverterProvider;
import app.webview.di.WebViewModelFactory;
import app.webview.di.WebViewPresenterFactory;
import app.webview.di.WebViewViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import androidx.appcompat.app.AppCompatActivity;
import ru.talvotro.web_view.WebViewActivity;

/**
 * The web view screen's graph, in the form Dagger generates: the page URL and the web view's events
 * are bound instances; schedulers and the error converter come from the app component.
 */
public final class DaggerWebViewComponent {
  /**
   * This is wrapped in DoubleCheck, so every inject on one component gets the same view model.
   */
  private final Provider<WebViewViewModel> viewModelProvider;

  private DaggerWebViewComponent(Builder builder) {
    // The URL and the event stream are fixed instances. The settings and error converter are both
    // read from webViewDependencies.
    Provider<WebViewModelFactory> factoryProvider = new WebViewPresenterFactory(InstanceFactory.create(builder.url),
        new CoreSettingsFromComponent(builder.webViewDependencies),
        new WebViewErrorConverterProvider(builder.webViewDependencies), InstanceFactory.create(builder.webViewEvents));
    // The activity is bound as AppCompatActivity, the type the view-model factory takes.
    viewModelProvider = DoubleCheck.provider(
        new WebViewViewModelFactory(factoryProvider, InstanceFactory.<AppCompatActivity>create(builder.activity)));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WebViewActivity activity) {
    // The field is assigned directly, so it must be visible from this package.
    activity.viewModel = viewModelProvider.get();
  }

  public static final class Builder {
    private WebViewDependencies webViewDependencies;
    private AppCompatActivity activity;
    private String url;
    private Observable<PowerWebViewStateChangeEvent> webViewEvents;

    private Builder() {
    }

    public Builder webViewDependencies(WebViewDependencies webViewDependencies) {
      // A null argument fails here, at the setter, rather than later in build.
      this.webViewDependencies = Preconditions.checkNotNull(webViewDependencies);
      return this;
    }

    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    public Builder webViewEvents(Observable<PowerWebViewStateChangeEvent> webViewEvents) {
      this.webViewEvents = Preconditions.checkNotNull(webViewEvents);
      return this;
    }

    public DaggerWebViewComponent build() {
      // Each required input that was never set makes build throw, so all four setters must be
      // called first.
      Preconditions.checkBuilderRequirement(webViewDependencies, WebViewDependencies.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      Preconditions.checkBuilderRequirement(webViewEvents, Observable.class);
      return new DaggerWebViewComponent(this);
    }
  }
}
