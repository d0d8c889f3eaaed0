/*
 * Factory that returns a brand-new SavedSearchViewModelMapperImpl on each get; InstanceHolder
 * keeps one shared factory instance.
 */
package app.savedsearch.main;

import dagger.internal.Factory;

public final class CacheProvider implements Factory {

    public static final class InstanceHolder {
        public static final CacheProvider INSTANCE = new CacheProvider();
    }

    @Override
    public Object get() {
        return new SavedSearchViewModelMapperImpl();
    }
}
