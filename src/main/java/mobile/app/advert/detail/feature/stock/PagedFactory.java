/*
 * Builds a new ProjectDeclarationPresenterImpl on every get() and fills its
 * projectDeclarationClick field from pageProvider after construction.
 */
package mobile.app.advert.detail.feature.stock;

import app.di.feature.stock.ProjectDeclarationPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.Unit;

public final class PagedFactory implements Factory {
  public final Provider<p1.c.a.a0.v0.a<Unit>> pageProvider;

  public PagedFactory(Provider<p1.c.a.a0.v0.a<Unit>> pageProvider) {
    this.pageProvider = pageProvider;
  }

  @Override
  public Object get() {
    ProjectDeclarationPresenterImpl presenter = new ProjectDeclarationPresenterImpl();
      // The field is assigned after the constructor runs, so it holds its value only once get()
      // has set it.
      presenter.projectDeclarationClick = pageProvider.get();
    return presenter;
  }
}
