package app.mitabex;

import dagger.internal.Factory;

/**
 * Returns a new MitaBexEventBus on every get(); the factory itself holds no state and is
 * shared through SingletonHolder.
 */
public final class MitaBexPresenterFactory implements Factory<MitaBexEventBus> {
  @Override
  public MitaBexEventBus get() {
    return new MitaBexEventBus();
  }

  public static final class SingletonHolder {
    public static final MitaBexPresenterFactory INSTANCE = new MitaBexPresenterFactory();
  }
}
