package app.inject.data.repo;

@SuppressWarnings("ALL")
public final class EntryFactory implements q1.c.b {

    @Override
    public Object get() {
        // Each call builds a new PlatformProviderImpl; nothing is cached.
        return new PlatformProviderImpl();
    }

    /**
     * One shared instance, created when this holder is first used.
     */
    public static final class InstanceHolder {
        public static final EntryFactory INSTANCE = new EntryFactory();
    }
}
