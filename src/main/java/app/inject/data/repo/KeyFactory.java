package app.inject.data.repo;

@SuppressWarnings("ALL")
public final class KeyFactory implements q1.c.b {

    @Override
    public Object get() {
        // Each call builds a new TimezoneProviderImpl; nothing is cached.
        return new TimezoneProviderImpl();
    }

    /**
     * One shared instance, created when this holder is first used.
     */
    public static final class InstanceHolder {
        public static final KeyFactory INSTANCE = new KeyFactory();
    }
}
