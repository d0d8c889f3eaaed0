/*
 * Builds an AnalyticsInitializer from two providers, asking both on every get(), so each call
 * returns a new initializer.
 */
package app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory {
  public final Provider<p1.c.a.j.a> leftProvider;

  public final Provider<p1.c.a.k.a> rightProvider;

  public CoordinatorFactory(Provider<p1.c.a.j.a> leftProvider,
      Provider<p1.c.a.k.a> rightProvider) {
    this.leftProvider = leftProvider;
    this.rightProvider = rightProvider;
  }

  @Override
  public Object get() {
    p1.c.a.j.a left = leftProvider.get();
    p1.c.a.k.a right = rightProvider.get();
    // Each cast throws ClassCastException if its provider returns an object of a different runtime
    // type, and nothing here catches it.
    return new AnalyticsInitializer((app.core.di.Adjust) left, (app.di.core.ServiceConfig) right);
  }
}
