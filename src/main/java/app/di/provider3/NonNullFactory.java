/*
 * Has no state; get() returns whatever p1.b.a.a.a.b yields for a null-return message.
 */
package app.di.provider3;

import dagger.internal.Factory;

public final class NonNullFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * A single shared instance, created when InstanceHolder is first initialized.
         */
        public static final NonNullFactory INSTANCE = new NonNullFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }
}
