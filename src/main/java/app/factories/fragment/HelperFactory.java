/*
 * Returns a fresh DefaultRegionItemsBuilder on every get; the holder keeps one shared instance of
 * this field-less factory.
 */
package app.factories.fragment;

import dagger.internal.Factory;

public final class HelperFactory implements Factory {

    @Override
    public Object get() {
        return new DefaultRegionItemsBuilder();
    }

    public static final class HelperInstanceHolder {
        public static final HelperFactory instance = new HelperFactory();
    }
}
