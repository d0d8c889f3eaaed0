package app.factories;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceSettingsFactory implements Factory {

    public final Provider<Resources> resourcesProvider;

    public ResourceSettingsFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Each call fetches Resources from the provider and builds a new CommercialTypeProviderImpl; the
     * factory keeps no copy.
     */
    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new app.item.views.CommercialTypeProviderImpl(resources);
    }
}
