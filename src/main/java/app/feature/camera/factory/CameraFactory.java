/*
 * Turns a ChoicePresenter into a p1.c.c.c.b through PublishedModule.providePublishedDelegate. The
 * presenter comes from an injected Provider rather than being held directly.
 */
package app.feature.camera.factory;

import app.choice.ChoicePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CameraFactory implements Factory {
  public final PublishedModule module;

  public final Provider<ChoicePresenter> providerProvider;

  /**
   * Construction only stores the two references; neither the module nor the provider is called
   * until get() runs.
   */
  public CameraFactory(
      PublishedModule module, Provider<ChoicePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached. Every call runs providePublishedDelegate on a presenter newly taken from
   * providerProvider.
   */
  @Override
  public Object get() {
    p1.c.c.c.b result = module.providePublishedDelegate(providerProvider.get());
    // A null from providePublishedDelegate throws NullPointerException with this message, so get()
    // never hands back null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
