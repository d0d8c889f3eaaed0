/*
 * Dependency-free Dagger factory that makes a new AdvertPlaceholderPresenterImpl on every get()
 * call.
 */
package app.advert.detail.feature.advert;

import app.feature.advert.AdvertPlaceholderPresenterImpl;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<AdvertPlaceholderPresenterImpl> {
  @Override
  public AdvertPlaceholderPresenterImpl get() {
    // return new instance
    return new AdvertPlaceholderPresenterImpl();
  }

  public static final class SingletonHolder {
    /**
     * Java creates this when SingletonHolder is first used, so all callers share one factory.
     */
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
