/*
 * Turns a ChoicePresenter into a p1.c.c.c.b. get() fetches the presenter from its provider on each
 * call and passes it to provideDevelopmentPropertyTypeDelegate.
 */
package app.choice.developmentpropertytype.di;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory {
  public final DevelopmentPropertyTypeModule module;

  public final Provider<ChoicePresenter> providerProvider;

  public ModelFactory(
      DevelopmentPropertyTypeModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    p1.c.c.c.b result =
        module.provideDevelopmentPropertyTypeDelegate(providerProvider.get());
    // If the module returns null, this throws NullPointerException with the message, so get()
    // never returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
