/*
 * Supplies a p1.c.a.a0.v0.a to Dagger by calling the module's provideChoiceClicks on every get()
 * and rejecting a null result.
 */
package app.choice.clicks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory {
  public final ChoiceClicksModule module;

  public ViewFactory(ChoiceClicksModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a clicks = module.provideChoiceClicks();
    // Dagger's check throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
    return clicks;
  }
}
