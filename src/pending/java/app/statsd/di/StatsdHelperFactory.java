/*
 * Supplies a new StatsdHelper on each get() call, null-checked as a provided value must be.
 */
package app.statsd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdHelperFactory
implements Factory<StatsdHelper> {
    @Override
    public StatsdHelper get() {
        StatsdHelper statsdHelper = new StatsdHelper();
        Preconditions.checkNotNull(statsdHelper, "Cannot return null from a non-@Nullable @Provides method");
        return statsdHelper;
    }

    /**
     * Holds the shared factory instance, created on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final StatsdHelperFactory INSTANCE = new StatsdHelperFactory();
    }
}
