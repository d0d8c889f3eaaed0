/*
 * Produces a p1.c.c.c.b by passing the ChoicePresenter that its provider yields to the module's
 * createHouseTypeBinder, once per get() call.
 */
package app.choice.housetype.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
  public final HouseTypeChoiceModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public SessionFactory(
      HouseTypeChoiceModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result = module.createHouseTypeBinder(providerProvider.get());
    // A null binder from the module fails here with NullPointerException and the message shown.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
