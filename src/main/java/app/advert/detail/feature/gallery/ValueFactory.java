package app.advert.detail.feature.gallery;

import app.feature.group0.tenth.GalleryPresenterImpl;

import javax.inject.Provider;

import app.keys.ViewKey;
import dagger.internal.Factory;

public final class ValueFactory implements Factory<GalleryPresenterImpl> {
  public final Provider<p1.c.a.a0.v0.a<ViewKey>> delegate;

  public ValueFactory(Provider<p1.c.a.a0.v0.a<ViewKey>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public GalleryPresenterImpl get() {
    GalleryPresenterImpl instance = new GalleryPresenterImpl();
    // galleryFragmentClick is assigned after construction, so the constructor sees it unset;
    // delegate.get() runs once per presenter.
    instance.galleryFragmentClick = delegate.get();
    return instance;
  }
}
