package app.di.modules;

import javax.inject.Provider;

import app.mitabex.MitaBexDao;

import dagger.internal.Factory;

public final class ObserverFactory implements Factory {
  public final Provider<MitaBexDao> eventProvider;

  public ObserverFactory(Provider<MitaBexDao> eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public Object get() {
    MitaBexDao dao = eventProvider.get();
    // Each get() wraps the DAO in a new MitaBexInitializer; nothing is cached.
    return new MitaBexInitializer(dao);
  }
}
