/*
 * Provides a new Session built from the SessionSource that the provider returns on each get call.
 * It returns the Session directly, since a constructor result cannot be null.
 */
package app.clickstream.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {
  public final Provider<SessionSource> providerSource;

  public SessionFactory(Provider<SessionSource> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public Object get() {
    SessionSource source = providerSource.get();
    return new Session(source);
  }
}
