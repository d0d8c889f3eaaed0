/*
 * Builds a ChoicePresenter for the plot-type choice. Each get() fetches a p1.c.a.a0.v0.a from the
 * provider and passes it to providePlotTypePresenter, keeping nothing between calls.
 */
package app.choice.plot.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class AudioClicksFactory implements Factory {
  public final PlotTypeChoiceModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public AudioClicksFactory(
      PlotTypeChoiceModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter = module.providePlotTypePresenter(providerProvider.get());
    // A null presenter from the module stops here with NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
