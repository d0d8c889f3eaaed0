/*
 * Supplies the statsd in-memory record store: get() builds a fresh InMemoryStorage for
 * StatsdRecord values and needs no dependencies, so the factory has no constructor arguments and
 * no fields.
 */
package app.statsd.di;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import app.clickstream.network.InMemoryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdMemoryStorageFactory
implements Factory<InMemoryStorage<StatsdRecord>> {
    @Override
    public InMemoryStorage<StatsdRecord> get() {
        // The argument 100 is fixed here and applies to every InMemoryStorage this factory builds.
        InMemoryStorage<StatsdRecord> inMemoryStorage = new InMemoryStorage<>(100);
        Preconditions.checkNotNull(inMemoryStorage, "Cannot return null from a non-@Nullable @Provides method");
        return inMemoryStorage;
    }

    /**
     * One shared factory instance; since the factory holds no state, sharing it shares no storage,
     * and each get() still builds a new one.
     */
    public static final class InstanceHolder {
        public static final StatsdMemoryStorageFactory INSTANCE = new StatsdMemoryStorageFactory();
    }
}
