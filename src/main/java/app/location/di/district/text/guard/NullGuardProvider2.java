/*
 * Factory whose get() hands back b's result for the null-return message. InstanceHolder holds a
 * single shared instance.
 */
package app.location.di.district.text.guard;

import dagger.internal.Factory;

public final class NullGuardProvider2 implements Factory {

    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final NullGuardProvider2 INSTANCE = new NullGuardProvider2();
    }
}
