package mobile.app.advert.detail.feature.stock.support;

import dagger.internal.Factory;

public final class NullCheckingProvider implements Factory {

  @Override
  public Object get() {
    // The value comes from the shared @Provides null-check helper.
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Holder {
    /**
     * Created when Holder is first loaded; the provider has no fields, so one instance serves
     * every caller.
     */
    public static final NullCheckingProvider INSTANCE = new NullCheckingProvider();
  }
}
