package app.di.blueprints;

import q1.c.b;

import s1.p.s;

/**
 * Provides the shared {@link s} instance.
 */
public final class EmptyModuleFactory implements b {

    @Override
    public Object get() {
        // Always returns the same static s.a rather than creating an instance.
        final s possible = s.a;
        p1.i.a.c.f.l.r.b.b(possible, "Cannot return null from a non-@Nullable @Provides method");
        return possible;
    }

    /**
     * Holds the shared factory instance.
     */
    public static final class InstanceHolder {

        /**
         * get keeps no state, so one shared instance serves every caller.
         */
        public static final EmptyModuleFactory INSTANCE = new EmptyModuleFactory();

    }

}
