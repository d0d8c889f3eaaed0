/*
 * Creates a VelnoLiaPresenterImpl on each get, fills its three action fields from the injected
 * providers, and returns it as a plain Object.
 */
package app.velnolia.ui;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;
import dagger.internal.Factory;
import kotlin.Unit;

public final class StateFactory implements Factory {
  /**
   * The only provider typed a<String> feeds disclaimerAction, while the two a<Unit> providers feed
   * velnoLiaAction and districtRatingAction, in constructor order.
   */
  public final Provider<a<String>> titleProvider;
  public final Provider<a<Unit>> bodyProvider;
  public final Provider<a<Unit>> footerProvider;

  public StateFactory(
      Provider<a<String>> titleProvider,
      Provider<a<Unit>> bodyProvider,
      Provider<a<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public Object get() {
    VelnoLiaPresenterImpl presenter = new VelnoLiaPresenterImpl();
    // Each get makes a new presenter, pulling the disclaimer, area rating, then district rating clicks.
    presenter.disclaimerAction = titleProvider.get();
    presenter.velnoLiaAction = bodyProvider.get();
    presenter.districtRatingAction = footerProvider.get();
    return presenter;
  }
}
