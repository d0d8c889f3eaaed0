package app.di.modules;

import javax.inject.Provider;

import app.favorites.migration.FavoritesMigrator;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory {
  public final Provider<FavoritesMigrator> inputProvider;

  public final Provider<p1.c.a.f> routerProvider;

  public NavigatorFactory(Provider<FavoritesMigrator> inputProvider,
      Provider<p1.c.a.f> routerProvider) {
    this.inputProvider = inputProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved on each call, so every AuthInitializer gets whatever the
    // providers return at that moment.
    FavoritesMigrator migrator = inputProvider.get();
    p1.c.a.f router = routerProvider.get();
    return new AuthInitializer(migrator, router);
  }
}
