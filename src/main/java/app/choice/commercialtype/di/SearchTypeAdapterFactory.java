/*
 * Supplies a ChoicePresenter by reading one value from the injected provider and handing it to the
 * module's provideCommercialTypePresenter.
 */
package app.choice.commercialtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.choice.ChoicePresenter;
import kotlin.reflect.KClass;

public final class SearchTypeAdapterFactory implements Factory {

    public final CommercialTypeModule module;
    public final Provider<p1.c.a.a0.v0.a<KClass<?>>> provider;

    public SearchTypeAdapterFactory(CommercialTypeModule module,
                                    Provider<p1.c.a.a0.v0.a<KClass<?>>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ChoicePresenter presenter = module.provideCommercialTypePresenter(provider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
