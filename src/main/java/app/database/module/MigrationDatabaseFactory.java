/*
 * Dagger factory that builds the MigrationDataBase from an Android Context through
 * DatabaseModule.provideDatabase; FavouriteDaoFactory takes this database type.
 */
package app.database.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.migrated_database.room.MigrationDataBase;

@SuppressWarnings("ALL")
public final class MigrationDatabaseFactory implements Factory {
    public final DatabaseModule module;

    public final javax.inject.Provider<android.content.Context> contextProvider;

    public MigrationDatabaseFactory(final DatabaseModule module, final javax.inject.Provider<android.content.Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The Context is fetched on every call, and a null database from the module makes
        // checkNotNull throw.
        MigrationDataBase base = module.provideDatabase(contextProvider.get());
        Preconditions.checkNotNull(base, "Cannot return null from a non-@Nullable @Provides method");
        return base;
    }
}
