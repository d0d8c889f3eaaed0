/*
 * Builds the Room database named db_viewed_adverts from the injected Context and returns it typed
 * as MitaBexDataBase; every get() runs a fresh builder and so creates a new database object.
 */
package app.mitabex.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.room.Room;

import ru.talvotro.viewed_advert.MitaBexDataBase;

public final class MitaBexDatabaseProvider implements Factory<MitaBexDataBase> {
  public final Provider<Context> contextProvider;

  public MitaBexDatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MitaBexDataBase get() {
    Context context = contextProvider.get();
    RoomDatabase.Builder<MitaBexDataBase> builder = Room.databaseBuilder(context, MitaBexDataBase.class, "db_viewed_adverts");
    // Without this Room throws IllegalStateException for queries on the main thread; the DAO runs
    // synchronously, so this lets it be called there.
    builder.allowMainThreadQueries();
    RoomDatabase database = builder.build();
    // The builder returns the base RoomDatabase; this cast assumes it was built for
    // MitaBexDataBase.class.
    MitaBexDataBase dataBase = (MitaBexDataBase) database;
    Preconditions.checkNotNull(dataBase, "Cannot return null from a non-@Nullable @Provides method");
    return dataBase;
  }
}
