/*
 * Dagger factory that wraps the SelectableItemPresenter currently returned by its provider in a
 * new SelectableItemBinder on each get call.
 */
package app.di.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheProviderFactory implements Factory {
    public final Provider<SelectableItemPresenter> cacheProvider;

    public CacheProviderFactory(Provider<SelectableItemPresenter> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new SelectableItemBinder(cacheProvider.get());
    }
}
