/*
 * Dagger factory that builds a p1.c.c.c.b. It takes a ConstructionStagePresenter from its provider
 * and hands it to ConstructionStageFactory.createDelegate, so the presenter must be resolvable
 * before this object can exist.
 */
package construction.stage.factory;

import javax.inject.Provider;

import construction.stage.ConstructionStagePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstructionServiceFactory implements Factory {
    public final ConstructionStageFactory module;
    public final Provider<ConstructionStagePresenter> presenterProvider;

    public ConstructionServiceFactory(ConstructionStageFactory stageFactory, Provider<ConstructionStagePresenter> provider) {
        this.module = stageFactory;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        // Each get() asks the provider again and calls createDelegate again, and this class keeps
        // no result between calls.
        p1.c.c.c.b blueprint = module.createDelegate(presenterProvider.get());
        // If createDelegate returns null, this throws NullPointerException with this message, so a
        // null never reaches the injection site.
        Preconditions.checkNotNull(blueprint, "Cannot return null from a non-@Nullable @Provides method");
        return blueprint;
    }
}
