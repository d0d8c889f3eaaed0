/*
 * Dagger factory that builds a ShowOnlyPresenter from three Boolean-typed values. Each value is
 * fetched from its own provider on every get call and passed to FlagsModule.createPresenter in
 * field order.
 */
package app.filters.flags.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.showonly.ShowOnlyPresenter;

public final class FlagCombinedFactory implements Factory {
  public final FlagsModule module;

  public final Provider<p1.c.a.a0.v0.a<Boolean>> provider;

  public final Provider<p1.c.a.a0.v0.a<Boolean>> secondProvider;

  public final Provider<p1.c.a.a0.v0.a<Boolean>> thirdProvider;

  public FlagCombinedFactory(FlagsModule module,
                             Provider<p1.c.a.a0.v0.a<Boolean>> provider,
                             Provider<p1.c.a.a0.v0.a<Boolean>> secondProvider,
                             Provider<p1.c.a.a0.v0.a<Boolean>> thirdProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    // The order matters: all three values share one type, so swapping providers would still
    // compile but would change which argument each value fills. A null presenter throws
    // NullPointerException.
    ShowOnlyPresenter result = module.createPresenter(provider.get(), secondProvider.get(), thirdProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
