package app.data.module;

public final class EntryFactory implements q1.c.b {
    public final SelectionModule module;

    public EntryFactory(SelectionModule module) {
        this.module = module;
    }

    /**
     * The consumer is a raw type, so callers get no element type from this factory.
     */
    @Override
    public Object get() {
        p1.c.a.a0.v0.a dismissConsumer = module.provideSelectionResultConsumer();
        // The message records that this result may not be null.
        p1.i.a.c.f.l.r.b.b(dismissConsumer, "Cannot return null from a non-@Nullable @Provides method");
        return dismissConsumer;
    }
}
