/*
 * Obtains an AdvertViewModel from the module's provideItemViewModel, given a ViewModelFactory of
 * the type ViewModelProvider returns. Each get() fetches a factory and calls the module again, and
 * null results throw.
 */
package app.di.module;

import javax.inject.Provider;

import ru.talvotro.advert.advert.AdvertViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory {
  public final FeatureModule module;

  public final Provider<ViewModelFactory> dataProvider;

  public RepositoryProvider(
          FeatureModule module, Provider<ViewModelFactory> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
      // The factory is requested immediately before the module call, so each view model receives
      // whatever the factory provider gives at that moment.
      AdvertViewModel model = module.provideItemViewModel(
              dataProvider.get());
      Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
