/*
 * Supplies the favourites bridge by casting the held dependencies to the app component and asking
 * it again on each get(). A null result throws instead of being returned.
 */
package app.search.viewmodel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.di2.AppComponent2;
import app.favorites.FavoritesBridge;

/**
 * The favourites interactor of the app component; module must be an AppComponent2.
 */
public class FavoritesBridgeProvider implements Provider<FavoritesBridge> {
  public final SearchDependencies module;

  public FavoritesBridgeProvider(SearchDependencies module) {
    this.module = module;
  }

  @Override
  public FavoritesBridge get() {
    // The cast throws ClassCastException when the dependencies are not an AppComponent2.
    FavoritesBridge favoritesBridge = ((AppComponent2) module).favoritesBridge();
    Preconditions.checkNotNull(favoritesBridge, "Cannot return null from a non-@Nullable component method");
    return favoritesBridge;
  }
}
