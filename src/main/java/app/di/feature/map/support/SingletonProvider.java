package app.di.feature.map.support;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {

  @Override
  public Object get() {
    // The value comes from the shared @Provides null-check helper.
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Holder {
    /**
     * Created on first use of Holder; with no fields, one instance serves all callers.
     */
    public static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
