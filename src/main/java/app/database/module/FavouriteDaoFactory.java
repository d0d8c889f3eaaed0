package app.database.module;

import app.database.favourites.FavoriteDao;

import ru.talvotro.migrated_database.room.MigrationDataBase;

@SuppressWarnings("ALL")
public final class FavouriteDaoFactory implements q1.c.b {
    public final DatabaseModule module;

    public final javax.inject.Provider<MigrationDataBase> databaseProvider;

    public FavouriteDaoFactory(final DatabaseModule module, final javax.inject.Provider<MigrationDataBase> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        // The database is taken from its provider on each call, and the DAO is obtained through
        // the module.
        FavoriteDao dao = module.provideFavoriteDao(databaseProvider.get());
        // The message states that this non-@Nullable provider cannot return null.
        p1.i.a.c.f.l.r.b.b(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
