/*
 * Creates a ParameterPresenterImpl on each get and sets its two click fields from the providers,
 * returning it as a plain Object.
 */
package app.di.wrap5;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairStateFactory implements Factory {
  public final Provider<p1.c.a.a0.v0.a<String>> titleProvider;
  public final Provider<p1.c.a.a0.v0.a<ParameterClickEvent>> bodyProvider;

  public PairStateFactory(
      Provider<p1.c.a.a0.v0.a<String>> titleProvider,
      Provider<p1.c.a.a0.v0.a<ParameterClickEvent>> bodyProvider) {
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
  }

  @Override
  public Object get() {
    ParameterPresenterImpl presenter = new ParameterPresenterImpl();
    // The a<String> provider goes to disclaimerClicks and the a<ParameterClickEvent> provider goes
    // to parameterClicks, so the two cannot be swapped.
    presenter.disclaimerClicks = titleProvider.get();
    presenter.parameterClicks = bodyProvider.get();
    return presenter;
  }
}
