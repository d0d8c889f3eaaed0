/*
 * Turns a PlotTypePresenter taken from the held provider into a p1.c.c.c.b through the module's
 * createAdapter method, and fails on a null result.
 */
package filters.plot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.plottype.view.PlotTypePresenter;

public final class PlotProvidesFactory implements Factory {
    public final PlotComponentFactory module;
    public final Provider<PlotTypePresenter> provider;

    public PlotProvidesFactory(PlotComponentFactory plotComponentFactory, Provider<PlotTypePresenter> provider) {
        this.module = plotComponentFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The presenter is requested from the provider on every get(), so the adapter is built
        // from whatever instance the provider returns at call time.
        p1.c.c.c.b createAdapter = this.module.createAdapter(this.provider.get());
        // If createAdapter returns null, NullPointerException is thrown here with this message.
        Preconditions.checkNotNull(createAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return createAdapter;
    }
}
