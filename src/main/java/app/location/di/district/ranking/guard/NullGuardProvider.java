/*
 * Factory whose get() returns the result of b called with the null-return message. InstanceHolder
 * exposes a single shared instance.
 */
package app.location.di.district.ranking.guard;

import dagger.internal.Factory;

public final class NullGuardProvider implements Factory {

    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final NullGuardProvider INSTANCE = new NullGuardProvider();
    }
}
