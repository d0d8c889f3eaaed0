package app.mitabex;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ui.res.Schedulers;

/**
 * Builds a new MitaBexManager per get(), resolving the DAO, events and schedulers each time.
 * The argument order follows the manager's constructor.
 */
public final class MitaBexServiceFactory implements Factory<MitaBexManager> {
  public final Provider<MitaBexDao> daoProvider;

  public final Provider<MitaBexEvents> factoryProvider;

  public final Provider<Schedulers> settingsProvider;

  public MitaBexServiceFactory(Provider<MitaBexDao> daoProvider,
      Provider<MitaBexEvents> factoryProvider, Provider<Schedulers> settingsProvider) {
    this.daoProvider = daoProvider;
    this.factoryProvider = factoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MitaBexManager get() {
    return new MitaBexManager(daoProvider.get(), factoryProvider.get(), settingsProvider.get());
  }
}
