package app.di.reviews;

import javax.inject.Provider;

import app.ui.res.consumer.DismissConsumer;
import dagger.internal.Factory;
import kotlin.Unit;

public final class ReviewStateFactory implements Factory {
  public final Provider<DismissConsumer<Unit>> titleProvider;
  public final Provider<DismissConsumer<Unit>> bodyProvider;
  public final Provider<DismissConsumer<Unit>> footerProvider;

  public ReviewStateFactory(
      Provider<DismissConsumer<Unit>> titleProvider,
      Provider<DismissConsumer<Unit>> bodyProvider,
      Provider<DismissConsumer<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public Object get() {
    // Consumers are assigned after construction, so the constructor sees them as null.
    StatsPresenterImpl presenter = new StatsPresenterImpl();
    // Every get builds a new presenter, pulling title, body, then footer.
    presenter.titleConsumer = titleProvider.get();
    presenter.bodyConsumer = bodyProvider.get();
    presenter.footerConsumer = footerProvider.get();
    return presenter;
  }
}
