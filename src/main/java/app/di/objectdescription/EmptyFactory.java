/*
 * Returns a new ObjectDescriptionPresenterImpl on every get, and InstanceHolder.INSTANCE lets
 * callers share one factory object.
 */
package app.di.objectdescription;

import app.di.wrap4.ObjectDescriptionPresenterImpl;
import dagger.internal.Factory;

public final class EmptyFactory implements Factory {
  @Override
  public Object get() {
    return new ObjectDescriptionPresenterImpl();
  }

  public static final class InstanceHolder {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
