/*
 * Creates a FooterPresenterImpl on each get, sets its three click fields from the three providers,
 * and returns it typed as FooterPresenter instead of Object.
 */
package app.di.wrap2;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.Unit;

public final class AdapterStateFactory implements Factory<FooterPresenter> {
  /**
   * Supplies disclaimerClick, while bodyProvider supplies writeReviewClick and footerProvider
   * supplies openMoreReviewsClick, so the constructor's argument order sets the wiring.
   */
  public final Provider<p1.c.a.a0.v0.a<Unit>> titleProvider;
  public final Provider<p1.c.a.a0.v0.a<Unit>> bodyProvider;
  public final Provider<p1.c.a.a0.v0.a<Unit>> footerProvider;

  public AdapterStateFactory(
      Provider<p1.c.a.a0.v0.a<Unit>> titleProvider,
      Provider<p1.c.a.a0.v0.a<Unit>> bodyProvider,
      Provider<p1.c.a.a0.v0.a<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public FooterPresenter get() {
    FooterPresenterImpl presenter = new FooterPresenterImpl();
    presenter.disclaimerClick = titleProvider.get();
    presenter.writeReviewClick = bodyProvider.get();
    presenter.openMoreReviewsClick = footerProvider.get();
    return presenter;
  }
}
