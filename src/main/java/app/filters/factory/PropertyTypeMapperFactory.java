package app.filters.factory;

public final class PropertyTypeMapperFactory implements q1.c.b {
  @Override
  public Object get() {
    return new PropertyTypeMapperImpl();
  }

  /**
   * Initialized on first access and shared; get() still returns a new mapper on each call.
   */
  public static final class PropertyTypeMapperFactoryHolder {
    public static final PropertyTypeMapperFactory INSTANCE = new PropertyTypeMapperFactory();
  }
}
