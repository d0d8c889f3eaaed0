/*
 * Dagger factory with no dependencies whose get() constructs a new
 * DevelopmentDescriptionPresenterImpl on each call.
 */
package app.advert.detail.feature.developmentdescription;

import app.feature.group0.eighth.DevelopmentDescriptionPresenterImpl;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DevelopmentDescriptionPresenterImpl> {
  @Override
  public DevelopmentDescriptionPresenterImpl get() {
    // return new instance
    return new DevelopmentDescriptionPresenterImpl();
  }

  public static final class SingletonHolder {
    /**
     * Built lazily by Java when SingletonHolder is first accessed, giving every caller the same
     * factory.
     */
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
