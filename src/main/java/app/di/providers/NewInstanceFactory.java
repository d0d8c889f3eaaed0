package app.di.providers;

public final class NewInstanceFactory implements q1.c.b {
  /**
   * Each call builds a new PanoramaViewModelFactory, so nothing is cached.
   */
  @Override
  public Object get() {
    PanoramaViewModelFactory panoramaViewModelFactory = new PanoramaViewModelFactory();
    p1.i.a.c.f.l.r.b.b(panoramaViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
    return panoramaViewModelFactory;
  }
  
  /**
   * Created only when SingletonHolder is first used.
   */
  public static final class SingletonHolder {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
  }
}
