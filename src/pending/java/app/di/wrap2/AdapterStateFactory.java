package app.di.wrap2;

import javax.inject.Provider;

import app.ui.res.consumer.DismissConsumer;
import dagger.internal.Factory;
import s1.m;

public final class AdapterStateFactory implements Factory {
  public final Provider<DismissConsumer<m>> titleProvider;
  public final Provider<DismissConsumer<m>> bodyProvider;
  public final Provider<DismissConsumer<m>> footerProvider;

  public AdapterStateFactory(
      Provider<DismissConsumer<m>> titleProvider,
      Provider<DismissConsumer<m>> bodyProvider,
      Provider<DismissConsumer<m>> footerProvider) {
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
