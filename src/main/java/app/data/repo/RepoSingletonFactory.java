package app.data.repo;

public final class RepoSingletonFactory implements q1.c.b {
    @Override
    public Object get() {
        return new SpacePresenterImpl();
    }

    /**
     * Stateless, so one INSTANCE serves all callers; Holder creates it on first access.
     */
    public static final class Holder {
        public static final RepoSingletonFactory INSTANCE = new RepoSingletonFactory();
    }
}
