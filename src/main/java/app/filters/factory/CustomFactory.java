package app.filters.factory;

public final class CustomFactory implements q1.c.b {
  @Override
  public Object get() {
    return new SaleTypeMapperImpl();
  }

  /**
   * Initialized on first access and shared; get() still returns a new mapper on each call.
   */
  public static final class CustomFactoryHolder {
    public static final CustomFactory INSTANCE = new CustomFactory();
  }
}
