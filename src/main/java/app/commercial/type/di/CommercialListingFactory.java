package app.commercial.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.commercial.type.CommercialTypePresenter;
import ru.talvotro.api.entity.item.CommercialDescription;

/**
 * Builds the CommercialTypePresenter from an a<CommercialDescription>. That is the same type
 * CommercialDescriptionFactory supplies, and the resulting presenter is the type CommercialFactory
 * consumes. Each get fetches a fresh value from valueProvider and calls createPresenter again.
 */
public final class CommercialListingFactory implements Factory {
    public final CommercialTypeModule module;

    public final Provider<p1.c.a.a0.v0.a<CommercialDescription>> valueProvider;

    public CommercialListingFactory(CommercialTypeModule commercialTypeModule, Provider<p1.c.a.a0.v0.a<CommercialDescription>> provider) {
        this.module = commercialTypeModule;
        this.valueProvider = provider;
    }

    @Override
    public Object get() {
        // valueProvider.get runs before the module, so its exceptions surface first.
        CommercialTypePresenter presenter = module.createPresenter(this.valueProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
