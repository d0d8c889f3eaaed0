package app.di2;

public final class KeyFactory implements q1.c.b {
    public final MiscModule module;

    public KeyFactory(MiscModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The result is discarded, and get() always returns the same string literal below.
        module.provideConstantString();
        p1.i.a.c.f.l.r.b.b("YOUR_APP_TOKEN", "Cannot return null from a non-@Nullable @Provides method");
        return "YOUR_APP_TOKEN";
    }
}
