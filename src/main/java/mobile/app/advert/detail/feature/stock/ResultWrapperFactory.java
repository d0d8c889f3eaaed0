package mobile.app.advert.detail.feature.stock;

import app.di.feature.stock.ProjectDeclarationDelegate;
import app.di.feature.stock.ProjectDeclarationPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultWrapperFactory implements Factory {
  public final Provider<ProjectDeclarationPresenter> dependency;

  public ResultWrapperFactory(Provider<ProjectDeclarationPresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new ProjectDeclarationDelegate;
   * nothing is cached.
   */
  @Override
  public Object get() {
    ProjectDeclarationPresenter dependency = this.dependency.get();
      ProjectDeclarationDelegate wrapper
              = new ProjectDeclarationDelegate(dependency);
    return wrapper;
  }
}
