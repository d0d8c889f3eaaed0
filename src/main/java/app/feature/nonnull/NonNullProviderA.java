/*
 * Stateless factory whose get() returns what p1.b.a.a.a.b produces from the null-check message.
 */
package app.feature.nonnull;

import dagger.internal.Factory;

public final class NonNullProviderA implements Factory {

    @Override
    public Object get() {
        String message = "Cannot return null from a non-@Nullable @Provides method";
        return p1.b.a.a.a.b(message);
    }

    public static final class InstanceHolderA {
        /**
         * Created once, when the JVM first initialises InstanceHolderA.
         */
        public static final NonNullProviderA instance = new NonNullProviderA();
    }
}
