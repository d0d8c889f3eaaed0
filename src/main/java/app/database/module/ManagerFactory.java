/*
 * Dagger factory for FavoritesMigrator. On each get it pulls a FavoriteDao, a p1.c.a.a0.b0,
 * AppPreferences and FavoritesBridge from its four providers and passes them to
 * DatabaseModule.provideFavorites. The FavoriteDao input has the type FavouriteDaoFactory returns.
 */
package app.database.module;

import app.favorites.migration.FavoritesMigrator;
import app.database.favourites.FavoriteDao;
import app.favorites.FavoritesBridge;
import app.preferences.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ManagerFactory implements Factory {
    public final DatabaseModule module;

    public final javax.inject.Provider<FavoriteDao> daoProvider;
    public final javax.inject.Provider<p1.c.a.a0.b0> settingsProvider;
    public final javax.inject.Provider<AppPreferences> serviceProvider;
    public final javax.inject.Provider<FavoritesBridge> helperProvider;

    public ManagerFactory(final DatabaseModule module, final javax.inject.Provider<FavoriteDao> provider, final javax.inject.Provider<p1.c.a.a0.b0> provider1, final javax.inject.Provider<AppPreferences> provider2, final javax.inject.Provider<FavoritesBridge> provider3) {
        this.module = module;
        this.daoProvider = provider;
        this.settingsProvider = provider1;
        this.serviceProvider = provider2;
        this.helperProvider = provider3;
    }

    @Override
    public Object get() {
        // Providers are read in the order of provideFavorites' parameters. Each get calls them
        // anew, so whether values are shared depends on how each provider is scoped.
        FavoritesMigrator migrator = module.provideFavorites(daoProvider.get(), settingsProvider.get(), serviceProvider.get(), helperProvider.get());
        // A null from the module ends in a NullPointerException.
        Preconditions.checkNotNull(migrator, "Cannot return null from a non-@Nullable @Provides method");
        return migrator;
    }
}
