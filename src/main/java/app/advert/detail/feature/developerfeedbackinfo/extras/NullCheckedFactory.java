/*
 * Dagger factory whose get() hands a fixed message to p1.b.a.a.a.b and returns the result;
 * SingletonHolder keeps one shared instance.
 */
package app.advert.detail.feature.developerfeedbackinfo.extras;

import dagger.internal.Factory;

public final class NullCheckedFactory implements Factory<Object> {
  @Override
  public Object get() {
    return p1.b.a.a.a.b("Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class SingletonHolder {
    public static final NullCheckedFactory INSTANCE = new NullCheckedFactory();
  }
}
