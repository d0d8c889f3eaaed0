/*
 * Dagger factory that builds a RentalRateMapperImpl from the provider's value, which it fetches
 * again on each get call.
 */
package app.filters.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
  public final Provider<p1.c.a.f> sessionProvider;

  public SessionFactory(Provider<p1.c.a.f> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // The cast requires the value to be an AppNavigator; otherwise a ClassCastException is thrown.
    return new RentalRateMapperImpl((app.AppNavigator) sessionProvider.get());
  }
}
