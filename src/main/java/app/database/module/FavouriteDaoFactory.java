/*
 * Dagger factory that asks DatabaseModule for a FavoriteDao built from the MigrationDataBase its
 * provider supplies, and rejects a null result.
 */
package app.database.module;

import app.database.favourites.FavoriteDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvotro.migrated_database.room.MigrationDataBase;

@SuppressWarnings("ALL")
public final class FavouriteDaoFactory implements Factory {
    public final DatabaseModule module;

    public final javax.inject.Provider<MigrationDataBase> databaseProvider;

    public FavouriteDaoFactory(final DatabaseModule module, final javax.inject.Provider<MigrationDataBase> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        FavoriteDao dao = module.provideFavoriteDao(databaseProvider.get());
        // A null from provideFavoriteDao makes checkNotNull throw a NullPointerException carrying
        // this message instead of returning it.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
