/*
 * Dagger factory that builds a CommercialTypeProviderImpl from the Resources it obtains through
 * its provider.
 */
package app.item.views;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommercialViewFactory implements Factory {
    public final Provider<Resources> resourcesProvider;

    public CommercialViewFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new CommercialTypeProviderImpl(resources);
    }
}
