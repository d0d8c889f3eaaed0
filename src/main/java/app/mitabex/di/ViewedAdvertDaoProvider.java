/*
 * Obtains the viewed-advert DAO by asking the provided database for it on every get();
 * checkNotNull turns a null DAO into a NullPointerException carrying the given message.
 */
package app.mitabex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.mitabex.MitaBexDao;

import ru.talvotro.viewed_advert.MitaBexDataBase;

public final class ViewedAdvertDaoProvider implements Factory<MitaBexDao> {
  public final Provider<MitaBexDataBase> databaseProvider;

  public ViewedAdvertDaoProvider(Provider<MitaBexDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MitaBexDao get() {
    MitaBexDataBase dataBase = databaseProvider.get();
    MitaBexDao dao = dataBase.mitaBexDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
