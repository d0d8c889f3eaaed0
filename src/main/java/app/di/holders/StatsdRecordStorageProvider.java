/*
 * Exposes the component's StatsdRecordStorage of StatsdRecord entries as a raw Provider built from
 * a ListenerContract. The generic type is lost, so callers receive an Object and must cast it.
 */
package app.di.holders;

import app.di2.AppComponent2;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.clickstream.network.StatsdRecordStorage;

public class StatsdRecordStorageProvider implements Provider {
    public final ListenerContract component;

    public StatsdRecordStorageProvider(ListenerContract listenerContract) {
        this.component = listenerContract;
    }

    public Object get() {
        StatsdRecordStorage<StatsdRecord> storage = ((AppComponent2) this.component).statsdRecordStorageProvider.get();
        // A null from the component's storage provider stops here with a NullPointerException
        // carrying this message.
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
        return storage;
    }
}
