/*
 * Supplies one graph object by fetching a presenter from the injected provider and passing it to
 * the module's provideCommercialTypeAdditionalDelegate.
 */
package app.choice.commercialtype.additional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.choice.commercialtype.view.CommercialTypePresenter;

public final class SearchItemAdapterFactory implements Factory {

    public final CommercialTypeAdditionalModule module;
    public final Provider<CommercialTypePresenter> provider;

    public SearchItemAdapterFactory(CommercialTypeAdditionalModule module,
                                    Provider<CommercialTypePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.provideCommercialTypeAdditionalDelegate(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
