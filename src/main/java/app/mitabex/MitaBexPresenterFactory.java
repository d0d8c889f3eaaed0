package app.mitabex;

/**
 * Returns a new MitaBexEventBus on every get(); the factory itself holds no state and is
 * shared through SingletonHolder.
 */
public final class MitaBexPresenterFactory implements q1.c.b<MitaBexEventBus> {
  @Override
  public MitaBexEventBus get() {
    return new MitaBexEventBus();
  }

  public static final class SingletonHolder {
    public static final MitaBexPresenterFactory INSTANCE = new MitaBexPresenterFactory();
  }
}
