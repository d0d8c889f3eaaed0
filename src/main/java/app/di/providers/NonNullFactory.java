package app.di.providers;

public final class NonNullFactory implements q1.c.b {
  @Override
  public Object get() {
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Holder idiom: INSTANCE is created only when SingletonHolder is first used.
   */
  public static final class SingletonHolder {
    public static final NonNullFactory INSTANCE = new NonNullFactory();
  }
}
