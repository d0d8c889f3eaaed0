/*
 * Returns a new CategoryMapper on each get() and takes no inputs; the nested holder supplies one
 * shared factory, created on first use.
 */
package app.factories;

import dagger.internal.Factory;

public final class ResourceUnitFactory implements Factory {

    public ResourceUnitFactory() {
    }

    @Override
    public Object get() {
        return new CategoryMapper();
    }

    public static final class ResourceUnitFactoryHolder {
        public static final ResourceUnitFactory instance = new ResourceUnitFactory();
    }
}
