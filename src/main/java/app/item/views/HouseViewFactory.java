/*
 * Dagger factory that builds a HouseTypeProviderImpl from the Resources it obtains through its
 * provider.
 */
package app.item.views;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HouseViewFactory implements Factory {
    public final Provider<Resources> resourcesProvider;

    public HouseViewFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new HouseTypeProviderImpl(resources);
    }
}
