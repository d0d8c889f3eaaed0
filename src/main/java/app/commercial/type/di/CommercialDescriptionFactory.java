package app.commercial.type.di;

import ru.talvotro.api.entity.item.CommercialDescription;

/**
 * Supplies the stream that receives CommercialDescription clicks. createClickConsumer takes no
 * inputs and runs on every get call.
 */
public final class CommercialDescriptionFactory implements q1.c.b {
    public final CommercialTypeModule module;

    public CommercialDescriptionFactory(CommercialTypeModule commercialTypeModule) {
        this.module = commercialTypeModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<CommercialDescription> clicks = module.createClickConsumer();
        p1.i.a.c.f.l.r.b.b(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
