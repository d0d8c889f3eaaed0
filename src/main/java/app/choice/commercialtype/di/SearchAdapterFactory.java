/*
 * Supplies one graph object by fetching a ChoicePresenter from the injected provider and passing
 * it to the module's provideCommercialTypeDelegate.
 */
package app.choice.commercialtype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.choice.ChoicePresenter;

public final class SearchAdapterFactory implements Factory {

    public final CommercialTypeModule module;
    public final Provider<ChoicePresenter> provider;

    public SearchAdapterFactory(CommercialTypeModule module,
                                Provider<ChoicePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        p1.c.c.c.b blueprint = module.provideCommercialTypeDelegate(provider.get());
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
