/*
 * Returns the result of p1.b.a.a.a.b called with the Dagger null-return message. Holder keeps one
 * shared instance.
 */
package app.data.sync.fallback;

import dagger.internal.Factory;

public final class FallbackFactory implements Factory {
    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final FallbackFactory INSTANCE = new FallbackFactory();
    }
}
