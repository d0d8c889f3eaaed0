package app.item.views;

import android.content.res.Resources;

import javax.inject.Provider;

public final class PlotViewFactory implements q1.c.b {
    public final Provider<Resources> resourcesProvider;

    public PlotViewFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Builds a new LocationTextProviderImpl from freshly provided Resources each time get() runs.
     */
    @Override
    public Object get() {
        Resources resources = resourcesProvider.get();
        return new LocationTextProviderImpl(resources);
    }
}
