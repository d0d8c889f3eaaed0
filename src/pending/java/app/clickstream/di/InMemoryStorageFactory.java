/*
 * Provides a new InMemoryStorage constructed with 100 on each get call. With no dependencies, a
 * single factory instance is kept in InstanceHolder.
 */
package app.clickstream.di;

import app.clickstream.network.InMemoryStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InMemoryStorageFactory implements Factory {
  @Override
  public Object get() {
    // The raw type leaves the element type unchecked here, so the instance can be injected
    // wherever an InMemoryStorage of a specific element type is requested.
    InMemoryStorage inMemoryStorage = new InMemoryStorage<>(100);
    Preconditions.checkNotNull(inMemoryStorage, "Cannot return null from a non-@Nullable @Provides method");
    return inMemoryStorage;
  }

  public static final class InstanceHolder {
    public static final InMemoryStorageFactory INSTANCE = new InMemoryStorageFactory();
  }
}
