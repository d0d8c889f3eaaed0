/*
 * Wraps the injected Android Resources in a new ResourceProviderImpl on each get(). The provider
 * is asked every time, so nothing is cached.
 */
package app.ui.resources;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourcesFactory implements Factory {
  public final Provider<Resources> resourcesProvider;

  public ResourcesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    Resources resources = resourcesProvider.get();
    return new ResourceProviderImpl(resources);
  }
}
