package app.filters.factory;

public final class DemolitionHouseMapperFactory implements q1.c.b {
  @Override
  public Object get() {
    return new DemolitionHouseMapperImpl();
  }

  /**
   * Initialized on first access and shared; get() still returns a new mapper on each call.
   */
  public static final class DemolitionHouseMapperFactoryHolder {
    public static final DemolitionHouseMapperFactory INSTANCE = new DemolitionHouseMapperFactory();
  }
}
