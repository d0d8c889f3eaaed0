/*
 * Returns a new TitlePresenterImpl, built with no arguments, on every get().
 */
package mobile.app.advert.detail.feature.profile;

import app.di.feature.profile.TitlePresenter;
import app.di.feature.profile.TitlePresenterImpl;
import dagger.internal.Factory;

public final class EmptyProviderFactory implements Factory<TitlePresenter> {

  @Override
  public TitlePresenter get() {
    return new TitlePresenterImpl();
  }

  public static final class Holder {
    /**
     * The single shared instance is created lazily, on first access to Holder.
     */
    public static final EmptyProviderFactory INSTANCE = new EmptyProviderFactory();
  }
}
