/*
 * Builds a CompositeStorage of Rule records that combines an in-memory layer with an encrypted
 * on-disk layer.
 */
package app.clickstream.di;

import javax.inject.Provider;

import app.clickstream.network.CompositeStorage;
import app.clickstream.network.EncryptedStorage;
import app.clickstream.network.InMemoryStorage;
import app.settings.Rule;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeStorageFactory implements Factory {
  public final Provider<InMemoryStorage<Rule>> inMemoryProvider;

  public final Provider<EncryptedStorage<Rule>> onDiskProvider;

  public CompositeStorageFactory(Provider<InMemoryStorage<Rule>> inMemoryProvider,
      Provider<EncryptedStorage<Rule>> onDiskProvider) {
    this.inMemoryProvider = inMemoryProvider;
    this.onDiskProvider = onDiskProvider;
  }

  @Override
  public Object get() {
    // Wrapping the on-disk provider in DoubleCheck.lazy delays creating the encrypted storage
    // until first use. It also caches that storage for this composite.
    Lazy<EncryptedStorage<Rule>> onDiskStorage = DoubleCheck.lazy(onDiskProvider);
    // The in-memory side is passed as the Provider itself, not a resolved instance. Whether
    // repeated get calls return the same InMemoryStorage depends on that binding's scope.
    CompositeStorage compositeStorage = new CompositeStorage<>(inMemoryProvider, onDiskStorage);
    Preconditions.checkNotNull(compositeStorage, "Cannot return null from a non-@Nullable @Provides method");
    return compositeStorage;
  }
}
