/*
 * Assembles the CachingStorage for statsd records from an in-memory store and an encrypted on-disk
 * store. The in-memory provider is handed over as a Provider rather than an instance, so
 * CachingStorage decides when to resolve it. Each get() call wraps the on-disk provider in a new
 * Lazy, so one disk store is shared only within a single CachingStorage.
 */
package app.statsd.di;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import app.clickstream.network.CachingStorage;
import app.clickstream.network.EncryptedStorage;
import app.clickstream.network.InMemoryStorage;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdCachingStorageFactory implements Factory<CachingStorage<StatsdRecord>> {
    public final Provider<InMemoryStorage<StatsdRecord>> inMemoryStorage;
    public final Provider<EncryptedStorage<StatsdRecord>> onDiskStorage;

    public StatsdCachingStorageFactory(
            Provider<InMemoryStorage<StatsdRecord>> inMemoryStorage,
            Provider<EncryptedStorage<StatsdRecord>> onDiskStorage
    ) {
        this.inMemoryStorage = inMemoryStorage;
        this.onDiskStorage = onDiskStorage;
    }

    @Override
    public CachingStorage<StatsdRecord> get() {
        Provider<InMemoryStorage<StatsdRecord>> inMemoryStorage = this.inMemoryStorage;
        // The on-disk storage is only created when first needed
        Lazy<EncryptedStorage<StatsdRecord>> onDiskStorage = DoubleCheck.lazy(this.onDiskStorage);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDiskStorage, "onDiskStorage");
        CachingStorage<StatsdRecord> cachingStorage = new CachingStorage<>(inMemoryStorage, onDiskStorage);
        Preconditions.checkNotNull(cachingStorage, "Cannot return null from a non-@Nullable @Provides method");
        return cachingStorage;
    }

}
