package mobile.app.advert.detail.feature.profile;

import app.di.feature.profile.TitleAdapterDelegate;
import app.di.feature.profile.TitlePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultWrapperFactory implements Factory {
  public final Provider<TitlePresenter> dependency;

  public ResultWrapperFactory(Provider<TitlePresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new TitleAdapterDelegate.
   */
  @Override
  public Object get() {
    TitlePresenter dependency = this.dependency.get();
      TitleAdapterDelegate wrapper = new TitleAdapterDelegate(dependency);
    return wrapper;
  }
}
