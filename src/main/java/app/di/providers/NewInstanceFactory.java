/*
 * Returns a fresh PanoramaViewModelFactory from each get() and needs no inputs; SingletonHolder
 * keeps one shared NewInstanceFactory, created when the holder class is first initialized.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewInstanceFactory implements Factory {
  @Override
  public Object get() {
    PanoramaViewModelFactory panoramaViewModelFactory = new PanoramaViewModelFactory();
    Preconditions.checkNotNull(panoramaViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
    return panoramaViewModelFactory;
  }
  
  public static final class SingletonHolder {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
  }
}
