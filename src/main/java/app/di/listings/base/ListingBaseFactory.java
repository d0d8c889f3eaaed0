package app.di.listings.base;

public final class ListingBaseFactory implements q1.c.b {
    public final ChoiceClicksModule module;

    public ListingBaseFactory(ChoiceClicksModule choiceClicksModule) {
        this.module = choiceClicksModule;
    }

    @Override
    public Object get() {
        // This is a raw type, so the element type of the choice click stream is not checked here.
        p1.c.a.a0.v0.a clicks = module.provideChoiceClicks();
        p1.i.a.c.f.l.r.b.b(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
