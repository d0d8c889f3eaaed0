/*
 * Builds a BuildInfoInitializer from a source object and a boolean flag, both read from providers
 * on each get().
 */
package app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThrottlerFactory implements Factory {
  public final Provider<p1.c.a.a0.b> sourceProvider;

  public final Provider<Boolean> flagProvider;

  public ThrottlerFactory(Provider<p1.c.a.a0.b> sourceProvider, Provider<Boolean> flagProvider) {
    this.sourceProvider = sourceProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public Object get() {
    p1.c.a.a0.b source = sourceProvider.get();
    // Unboxing throws NullPointerException if the flag provider returns null. The next line's cast
    // throws if the source is not a BuildInfo.
    boolean flag = flagProvider.get().booleanValue();
    return new BuildInfoInitializer((app.ui.res.BuildInfo) source, flag);
  }
}
