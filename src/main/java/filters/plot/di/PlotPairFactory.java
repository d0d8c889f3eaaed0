/*
 * Builds a PlotTypePresenter by passing the held provider's value to the module's createPresenter
 * method, and refuses a null result.
 */
package filters.plot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.plottype.view.PlotTypePresenter;
import ru.talvotro.api.entity.item.PlotDescription;

public final class PlotPairFactory implements Factory {
    public final PlotComponentFactory module;
    public final Provider<p1.c.a.a0.v0.a<PlotDescription>> provider;

    public PlotPairFactory(PlotComponentFactory plotComponentFactory, Provider<p1.c.a.a0.v0.a<PlotDescription>> provider) {
        this.module = plotComponentFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is read on each get() call rather than once at construction, and nothing is
        // cached here, so every call reaches the module again.
        PlotTypePresenter createPresenter = this.module.createPresenter(this.provider.get());
        // A null from createPresenter makes checkNotNull throw NullPointerException with this
        // message.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
