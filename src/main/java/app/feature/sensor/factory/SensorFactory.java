package app.feature.sensor.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SensorFactory implements Factory {
  public final RentModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public SensorFactory(
      RentModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call pulls a fresh presenter and runs provideRentDelegate on it. No result survives
   * between calls.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.provideRentDelegate(providerProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
