package app.di.feature.map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultWrapperFactory implements Factory {
  public final Provider<SimilarAdvertsPresenter> dependency;

  public ResultWrapperFactory(Provider<SimilarAdvertsPresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new
   * SimilarAdvertsDelegate; nothing is cached.
   */
  @Override
  public Object get() {
    SimilarAdvertsPresenter dependency = this.dependency.get();
      SimilarAdvertsDelegate wrapper
              = new SimilarAdvertsDelegate(dependency);
    return wrapper;
  }
}
