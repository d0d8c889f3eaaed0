package app.item.views;

public final class StubViewFactory implements q1.c.b {
    @Override
    public Object get() {
        return new RentTypeProviderImpl();
    }

    /**
     * Class loading creates this shared instance lazily, on first use.
     */
    public static final class SingletonHolder {
        public static final StubViewFactory instance = new StubViewFactory();
    }
}
