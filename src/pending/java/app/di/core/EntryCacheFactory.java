/*
 * Creates a new EntryCache on every get() call from an EntrySource and a Schedulers, fetching the
 * source first. Whether those inputs are shared between caches depends on the providers passed to
 * the constructor.
 */
package app.di.core;

import app.ui.res.Schedulers;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates {@link EntryCache} instances.
 */
public final class EntryCacheFactory implements Factory {

    public final Provider<EntrySource> entrySourceProvider;

    public final Provider<Schedulers> schedulersProvider;

    public EntryCacheFactory(final Provider<EntrySource> entrySource,
                             final Provider<Schedulers> schedulers) {
        this.entrySourceProvider = entrySource;
        this.schedulersProvider = schedulers;
    }

    @Override
    public Object get() {
        final EntrySource first = this.entrySourceProvider.get();
        final Schedulers second = this.schedulersProvider.get();
        return new EntryCache(first, second);
    }

}
