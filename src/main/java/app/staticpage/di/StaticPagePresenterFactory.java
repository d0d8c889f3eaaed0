/*
 * Assembles a StaticPageViewModelFactory2 from five providers: schedulers, a StaticPageRepository,
 * an error converter, a page id and a URL. Each get() resolves all five again and builds a new
 * factory, passing them in the constructor's order.
 */
package app.staticpage.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.staticpage.StaticPageRepository;

import app.ui.res.Schedulers;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class StaticPagePresenterFactory implements Factory<StaticPageViewModelFactory2> {
  public final Provider<Schedulers> settingsProvider;

  public final Provider<StaticPageRepository> viewModelProvider;

  public final Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public final Provider<Integer> pageIdProvider;

  public final Provider<String> urlProvider;

  public StaticPagePresenterFactory(Provider<Schedulers> settingsProvider,
      Provider<StaticPageRepository> viewModelProvider,
      Provider<TypedErrorThrowableConverter> errorConverterProvider, Provider<Integer> pageIdProvider,
      Provider<String> urlProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.pageIdProvider = pageIdProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public StaticPageViewModelFactory2 get() {
    // The page id arrives boxed and is unboxed with intValue(), so a provider returning null
    // throws NullPointerException here before the constructor runs.
    return new StaticPageViewModelFactory2(settingsProvider.get(), viewModelProvider.get(), errorConverterProvider.get(), pageIdProvider.get().intValue(), urlProvider.get());
  }
}
