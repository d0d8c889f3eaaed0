/*
 * Supplies a CommercialTypePresenter to the graph: get pulls one value from each of the two
 * providers and hands both, in that order, to the module's provideCommercialTypeBinder.
 */
package app.choice.commercialtype.additional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.reflect.KClass;
import kotlin.Unit;
import app.choice.commercialtype.view.CommercialTypePresenter;

public final class SearchItemProviderFactory implements Factory {

    public final CommercialTypeAdditionalModule module;
    /**
     * Yields the first argument of provideCommercialTypeBinder; searchProvider yields the second.
     */
    public final Provider<p1.c.a.a0.v0.a<KClass<?>>> provider;
    public final Provider<p1.c.a.a0.v0.a<Unit>> searchProvider;

    public SearchItemProviderFactory(CommercialTypeAdditionalModule module,
                                     Provider<p1.c.a.a0.v0.a<KClass<?>>> provider,
                                     Provider<p1.c.a.a0.v0.a<Unit>> searchProvider) {
        this.module = module;
        this.provider = provider;
        this.searchProvider = searchProvider;
    }

    @Override
    public Object get() {
        CommercialTypePresenter presenter = module.provideCommercialTypeBinder(provider.get(), searchProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
