/*
 * Builds a new SimilarAdvertsPresenterImpl on every get() and sets its openAdvertClick and
 * addToFavoritesClick fields from the two injected providers after construction, so the presenter
 * has both values only once get() returns.
 */
package app.di.feature.map;

import javax.inject.Provider;

import app.keys.ItemResultDetailsKey;
import app.keys.ItemResultKey;
import dagger.internal.Factory;

public final class MultiSourceFactory implements Factory {
  public final Provider<p1.c.a.a0.v0.a<ItemResultKey>> firstSource;

  public final Provider<p1.c.a.a0.v0.a<ItemResultDetailsKey>> secondSource;

  public MultiSourceFactory(
      Provider<p1.c.a.a0.v0.a<ItemResultKey>> firstSource,
      Provider<p1.c.a.a0.v0.a<ItemResultDetailsKey>> secondSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
  }

  @Override
  public Object get() {
    SimilarAdvertsPresenterImpl presenter = new SimilarAdvertsPresenterImpl();
      // firstSource is queried before secondSource, and both are queried again on every call.
      presenter.openAdvertClick = firstSource.get();
      presenter.addToFavoritesClick = secondSource.get();
    return presenter;
  }
}
