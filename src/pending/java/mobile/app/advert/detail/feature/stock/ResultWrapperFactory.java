package mobile.app.advert.detail.feature.stock;

import javax.inject.Provider;

import q1.c.b;

public final class ResultWrapperFactory implements b {
  public final Provider<ProjectDeclarationPresenter> dependency;

  public ResultWrapperFactory(Provider<ProjectDeclarationPresenter> dependency) {
    this.dependency = dependency;
  }

  /**
   * Each call asks the provider for a presenter and wraps it in a new ProjectDeclarationAdapter;
   * nothing is cached.
   */
  @Override
  public Object get() {
    ProjectDeclarationPresenter dependency = this.dependency.get();
      ProjectDeclarationAdapter wrapper
              = new ProjectDeclarationAdapter(dependency);
    return wrapper;
  }
}
