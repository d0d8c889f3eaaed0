package app.di.modules;

import javax.inject.Provider;

import app.AppNavigator;
import app.favorites.migration.FavoritesMigrator;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory {
  public final Provider<FavoritesMigrator> inputProvider;

  public final Provider<AppNavigator> routerProvider;

  public NavigatorFactory(Provider<FavoritesMigrator> inputProvider,
      Provider<AppNavigator> routerProvider) {
    this.inputProvider = inputProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved on each call, so every MigrationInitializer gets whatever the
    // providers return at that moment.
    FavoritesMigrator migrator = inputProvider.get();
    AppNavigator router = routerProvider.get();
    return new MigrationInitializer(migrator, router);
  }
}
