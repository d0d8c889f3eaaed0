package app.feature.sensor.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class SensorClicksFactory implements Factory {
  public final RentModule module;

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider;

  public SensorClicksFactory(
      RentModule module,
      Provider<p1.c.a.a0.v0.a<KClass<?>>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * provideRentPresenter receives the click source supplied at call time. Its ChoicePresenter
   * result is passed to b before return.
   */
  @Override
  public Object get() {
    ChoicePresenter presenter = module.provideRentPresenter(providerProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
