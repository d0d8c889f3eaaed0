package app.commercial.type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.api.entity.item.CommercialDescription;

/**
 * Supplies the commercial type module's a<CommercialDescription> value from createClickConsumer.
 * Each get calls the module again, and a null result throws NullPointerException rather than being
 * returned.
 */
public final class CommercialDescriptionFactory implements Factory {
    public final CommercialTypeModule module;

    public CommercialDescriptionFactory(CommercialTypeModule commercialTypeModule) {
        this.module = commercialTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<CommercialDescription> clicks = module.createClickConsumer();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
