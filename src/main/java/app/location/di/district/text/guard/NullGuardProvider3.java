package app.location.di.district.text.guard;

import q1.c.b;

/**
 * Stateless, so the shared INSTANCE can be reused.
 */
public final class NullGuardProvider3 implements b {

    @Override
    public Object get() {
        // Returns whatever this call gives for the non-null message.
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final NullGuardProvider3 INSTANCE = new NullGuardProvider3();
    }
}
