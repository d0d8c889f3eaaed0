package app.filters.factory;

public final class FilterQueryFactoryImplFactory implements q1.c.b {
  @Override
  public Object get() {
    return new FilterQueryFactoryImpl();
  }

  /**
   * Initialized on first access and shared; get() still builds a new instance on each call.
   */
  public static final class FilterQueryFactoryImplFactoryHolder {
    public static final FilterQueryFactoryImplFactory INSTANCE = new FilterQueryFactoryImplFactory();
  }
}
