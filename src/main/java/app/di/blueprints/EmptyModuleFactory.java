package app.di.blueprints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.collections.SetsKt;

/**
 * Provides the shared empty set ({@link SetsKt#emptySet()}).
 */
public final class EmptyModuleFactory implements Factory {

    @Override
    public Object get() {
        // Always returns the same emptySet() rather than creating an instance.
        final java.util.Set<Object> possible = SetsKt.emptySet();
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
