package app.di.wrap5;

import javax.inject.Provider;

import app.ui.res.consumer.DismissConsumer;
import dagger.internal.Factory;

public final class PairStateFactory implements Factory {
  public final Provider<DismissConsumer<String>> titleProvider;
  public final Provider<DismissConsumer<ParameterClickEvent>> bodyProvider;

  public PairStateFactory(
      Provider<DismissConsumer<String>> titleProvider,
      Provider<DismissConsumer<ParameterClickEvent>> bodyProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
  }

  @Override
  public Object get() {
    // Only title and body are set, after construction, so the constructor sees them null.
    ParameterPresenterImpl presenter = new ParameterPresenterImpl();
    // Each get builds a new presenter, assigning the title consumer first.
    presenter.titleConsumer = titleProvider.get();
    presenter.bodyConsumer = bodyProvider.get();
    return presenter;
  }
}
