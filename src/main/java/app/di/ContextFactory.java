/*
 * Dagger factory whose get builds a new ContextModule around the Context its provider returns,
 * asking the provider again on every call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ContextModule(contextProvider.get());
  }
}
