/*
 * Dagger factory that builds a ConstructionStagePresenter. It passes the
 * p1.c.a.a0.v0.a<ConstructionStage> from its provider to ConstructionStageFactory.createPresenter.
 * That type matches what ConstructionStageValueFactory returns from the same module's
 * createClicks.
 */
package construction.stage.factory;

import javax.inject.Provider;

import construction.stage.ConstructionStagePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.ConstructionStage;

public final class ConstructionStageCatalogFactory implements Factory {
    public final ConstructionStageFactory module;
    public final Provider<p1.c.a.a0.v0.a<ConstructionStage>> clicksProvider;

    public ConstructionStageCatalogFactory(ConstructionStageFactory stageFactory, Provider<p1.c.a.a0.v0.a<ConstructionStage>> provider) {
        this.module = stageFactory;
        this.clicksProvider = provider;
    }

    @Override
    public Object get() {
        // The clicks provider is read on every get(), before createPresenter runs, and nothing is
        // stored here between calls.
        ConstructionStagePresenter presenter = module.createPresenter(clicksProvider.get());
        // A null presenter fails right here with NullPointerException rather than later.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
