package app.data.queue.fallback;

public final class QueueFallbackFactory implements q1.c.b {
    @Override
    public Object get() {
        return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stateless, so one INSTANCE serves all callers; Holder creates it on first access.
     */
    public static final class Holder {
        public static final QueueFallbackFactory INSTANCE = new QueueFallbackFactory();
    }
}
