/*
 * Returns a new MainDescriptionPresenterImpl on every get, and InstanceHolder.INSTANCE lets
 * callers share one factory object.
 */
package app.di.maindescription;

import app.di.wrap3.MainDescriptionPresenterImpl;
import dagger.internal.Factory;

public final class EmptyFactory implements Factory {
  @Override
  public Object get() {
    return new MainDescriptionPresenterImpl();
  }

  public static final class InstanceHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
