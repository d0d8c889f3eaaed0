package app.velnolia.ui;

import javax.inject.Provider;

import app.ui.res.consumer.DismissConsumer;
import dagger.internal.Factory;
import kotlin.Unit;

public final class StateFactory implements Factory {
  public final Provider<DismissConsumer<String>> titleProvider;
  public final Provider<DismissConsumer<Unit>> bodyProvider;
  public final Provider<DismissConsumer<Unit>> footerProvider;

  public StateFactory(
      Provider<DismissConsumer<String>> titleProvider,
      Provider<DismissConsumer<Unit>> bodyProvider,
      Provider<DismissConsumer<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public Object get() {
    // Consumers are assigned after construction, so the presenter's constructor sees them null.
    VelnoLiaPresenterImpl presenter = new VelnoLiaPresenterImpl();
    // Each get makes a new presenter, pulling title, then body, then footer consumers.
    presenter.titleConsumer = titleProvider.get();
    presenter.bodyConsumer = bodyProvider.get();
    presenter.footerConsumer = footerProvider.get();
    return presenter;
  }
}
