package mobile.app.advert.detail.feature.search;

import app.di.feature.search.SellerDelegate;
import app.di.feature.search.SellerPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultWrapperFactory implements Factory {
  public final Provider<SellerPresenter> dependency;

  public ResultWrapperFactory(Provider<SellerPresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new SellerDelegate.
   */
  @Override
  public Object get() {
    SellerPresenter dependency = this.dependency.get();
      SellerDelegate wrapper
              = new SellerDelegate(dependency);
    return wrapper;
  }
}
