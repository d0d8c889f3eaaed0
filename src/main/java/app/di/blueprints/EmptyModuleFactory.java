package app.di.blueprints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import s1.p.s;

/**
 * Provides the shared {@link s} instance.
 */
public final class EmptyModuleFactory implements Factory {

    @Override
    public Object get() {
        // Always returns the same static s.a rather than creating an instance.
        final s possible = s.a;
        Preconditions.checkNotNull(possible, "Cannot return null from a non-@Nullable @Provides method");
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
