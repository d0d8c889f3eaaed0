/*
 * Dagger factory that builds a new AdvertPlaceholderAdapter on each get() call around a presenter
 * taken from the held Provider.
 */
package app.advert.detail.feature.advert;

import app.feature.advert.AdvertPlaceholderAdapter;
import app.feature.advert.AdvertPlaceholderPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<AdvertPlaceholderAdapter> {
  public final Provider<AdvertPlaceholderPresenter> delegate;

  public DelegatingFactory(Provider<AdvertPlaceholderPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public AdvertPlaceholderAdapter get() {
    // The delegate is asked once per call, so each adapter holds the presenter returned at that
    // moment.
    return new AdvertPlaceholderAdapter(delegate.get());
  }
}
