package app.choice.plot.di;

import app.choice.ChoicePresenter;
import javax.inject.Provider;

public final class AudioFactory implements q1.c.b {
  public final PlotTypeChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public AudioFactory(
      PlotTypeChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call asks providerProvider anew and feeds that presenter to providePlotTypePresenter.
   * Nothing is kept between calls.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.createPlotTypeBinder(providerProvider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
