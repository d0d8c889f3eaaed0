/*
 * Stateless Dagger factory that returns a new SocialTypeConverterImpl on every get().
 * InstanceHolder keeps one shared factory.
 */
package app.account;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public Object get() {
    return new SocialTypeConverterImpl();
  }

  public static final class InstanceHolder {
    public static final ServiceFactory instance = new ServiceFactory();
  }
}
