/*
 * Dagger factory that makes a new GalleryDelegate on every get() call, wrapping the
 * GalleryPresenter the held Provider returns at that moment.
 */
package app.advert.detail.feature.gallery;

import app.feature.group0.tenth.GalleryDelegate;
import app.feature.group0.tenth.GalleryPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegatingFactory implements Factory<GalleryDelegate> {
  public final Provider<GalleryPresenter> delegate;

  public DelegatingFactory(Provider<GalleryPresenter> delegate) {
    this.delegate = delegate;
  }

  @Override
  public GalleryDelegate get() {
    return new GalleryDelegate(delegate.get());
  }
}
