/*
 * Builds a StatsPresenterImpl, sets its three click fields from the three injected providers, and
 * returns it typed as a plain Object.
 */
package app.di.reviews;

import javax.inject.Provider;

import p1.c.a.a0.v0.a;
import dagger.internal.Factory;
import kotlin.Unit;

public final class ReviewStateFactory implements Factory {
  /**
   * Supplies allReviewsClick, while bodyProvider supplies negativeReviewsClick and footerProvider
   * supplies positiveReviewsClick, so the constructor's argument order sets which click goes to
   * which field.
   */
  public final Provider<a<Unit>> titleProvider;
  public final Provider<a<Unit>> bodyProvider;
  public final Provider<a<Unit>> footerProvider;

  public ReviewStateFactory(
      Provider<a<Unit>> titleProvider,
      Provider<a<Unit>> bodyProvider,
      Provider<a<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public Object get() {
    StatsPresenterImpl presenter = new StatsPresenterImpl();
    // Every get builds a new presenter, pulling the all, negative, then positive filter clicks.
    presenter.allReviewsClick = titleProvider.get();
    presenter.negativeReviewsClick = bodyProvider.get();
    presenter.positiveReviewsClick = footerProvider.get();
    return presenter;
  }
}
