/*
 * Produces a new RegionItemConverterImpl per get call; InstanceHolder exposes one shared factory,
 * which works because the factory has no state.
 */
package app.factories2;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<RegionItemConverter> {

    @Override
    public RegionItemConverter get() {
        return new RegionItemConverterImpl();
    }

    public static final class InstanceHolder {

        public static final SimpleFactory instance = new SimpleFactory();
    }
}
