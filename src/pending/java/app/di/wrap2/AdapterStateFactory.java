package app.di.wrap2;

import javax.inject.Provider;

import app.ui.res.consumer.DismissConsumer;
import dagger.internal.Factory;
import kotlin.Unit;

public final class AdapterStateFactory implements Factory {
  public final Provider<DismissConsumer<Unit>> titleProvider;
  public final Provider<DismissConsumer<Unit>> bodyProvider;
  public final Provider<DismissConsumer<Unit>> footerProvider;

  public AdapterStateFactory(
      Provider<DismissConsumer<Unit>> titleProvider,
      Provider<DismissConsumer<Unit>> bodyProvider,
      Provider<DismissConsumer<Unit>> footerProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  @Override
  public Object get() {
    // Consumers are set after construction, so the constructor cannot rely on them.
    FooterPresenterImpl presenter = new FooterPresenterImpl();
    // A fresh presenter per get, filled in title, body, footer order.
    presenter.titleConsumer = titleProvider.get();
    presenter.bodyConsumer = bodyProvider.get();
    presenter.footerConsumer = footerProvider.get();
    return presenter;
  }
}
