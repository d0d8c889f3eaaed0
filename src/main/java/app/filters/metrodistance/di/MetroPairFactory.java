/*
 * Builds a MetroItemProvider by passing the value from the held provider to the module's
 * createPresenter method, and refuses a null result.
 */
package app.filters.metrodistance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.filters.metro.MetroItemProvider;
import ru.talvotro.api.entity.item.DistanceFromMetro;

public final class MetroPairFactory implements Factory {
    public final MetroDistanceFactory module;
    public final Provider<p1.c.a.a0.v0.a<DistanceFromMetro>> provider;

    public MetroPairFactory(MetroDistanceFactory metroDistanceFactory, Provider<p1.c.a.a0.v0.a<DistanceFromMetro>> provider) {
        this.module = metroDistanceFactory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is read on each get() call, not in the constructor, and nothing is cached
        // here, so every call reaches the module again.
        MetroItemProvider createPresenter = this.module.createPresenter(this.provider.get());
        // A null from createPresenter makes checkNotNull throw NullPointerException with this
        // message.
        Preconditions.checkNotNull(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
