/*
 * Builds a new WebViewModelFactory on each get() from four providers: the page URL, schedulers,
 * the error converter and an Observable of web view state changes.
 */
package app.webview.di;

import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

import io.reactivex.Observable;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class WebViewPresenterFactory implements Factory<WebViewModelFactory> {
  public final Provider<String> urlProvider;

  public final Provider<Schedulers> settingsProvider;

  public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public final Provider<Observable<PowerWebViewStateChangeEvent>> eventsProvider;

  public WebViewPresenterFactory(Provider<String> urlProvider,
      Provider<Schedulers> settingsProvider,
      Provider<TypedErrorThrowableConverter> errorConverterProvider,
      Provider<Observable<PowerWebViewStateChangeEvent>> eventsProvider) {
    this.urlProvider = urlProvider;
    this.settingsProvider = settingsProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public WebViewModelFactory get() {
    // All four providers are resolved at call time and passed in the constructor's order, so each
    // factory receives whatever they return at that moment, including the events stream current
    // then.
    return new WebViewModelFactory(urlProvider.get(), settingsProvider.get(), errorConverterProvider.get(), eventsProvider.get());
  }
}
