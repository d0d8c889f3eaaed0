package mobile.app.advert.detail.feature.profile;

import javax.inject.Provider;

import q1.c.b;

public final class ResultWrapperFactory implements b {
  public final Provider<TitlePresenter> dependency;

  public ResultWrapperFactory(Provider<TitlePresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new HeaderAdapterWrapper.
   */
  @Override
  public Object get() {
    TitlePresenter dependency = this.dependency.get();
      HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(dependency);
    return wrapper;
  }
}
