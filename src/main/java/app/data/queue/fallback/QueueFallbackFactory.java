/*
 * Returns whatever p1.b.a.a.a.b yields for the Dagger null-return message. The nested Holder keeps
 * one shared instance.
 */
package app.data.queue.fallback;

import dagger.internal.Factory;

public final class QueueFallbackFactory implements Factory {
    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final QueueFallbackFactory INSTANCE = new QueueFallbackFactory();
    }
}
