/*
 * Dagger factory with no provider inputs. It returns the p1.c.a.a0.v0.a<ConstructionStage> made by
 * the module's createClicks.
 */
package construction.stage.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.ConstructionStage;

public final class ConstructionStageValueFactory implements Factory {
    public final ConstructionStageFactory module;

    public ConstructionStageValueFactory(ConstructionStageFactory stageFactory) {
        this.module = stageFactory;
    }

    @Override
    public Object get() {
        // Each get() calls createClicks again, with no cached value, and a null result throws
        // NullPointerException.
        p1.c.a.a0.v0.a<ConstructionStage> clicks = module.createClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
