/*
 * Each get takes a ParameterPresenter from entityProvider and wraps it in a new ParameterDelegate.
 */
package app.di.wrap5;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  public final Provider<ParameterPresenter> entityProvider;

  public WrapperFactory(Provider<ParameterPresenter> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public Object get() {
    ParameterPresenter presenter = entityProvider.get();
    return new ParameterDelegate(presenter);
  }
}
