/*
 * Produces a p1.c.c.c.b through createPlotTypeBinder, using the ChoicePresenter that the provider
 * yields on each get().
 */
package app.choice.plot.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioFactory implements Factory {
  public final PlotTypeChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public AudioFactory(
      PlotTypeChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createPlotTypeBinder(providerProvider.get());
    // If createPlotTypeBinder returns null, this throws NullPointerException with the message
    // shown.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
