/*
 * Supplies a NativeAdLoaderSource built on the application context of the module's activity, and
 * creates a new one on every get().
 */
package app.di.module;

import android.content.Context;

import app.ads.adfox.NativeAdLoaderSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextProvider implements Factory {
  public final FeatureModule module;

  public ActivityContextProvider(FeatureModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
      Context applicationContext = module.activity.getApplicationContext();
      // Throws if the activity returns a null application context, so NativeAdLoaderSource never
      // receives null.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
      NativeAdLoaderSource provideAdRepository = new NativeAdLoaderSource(applicationContext);
      Preconditions.checkNotNull(provideAdRepository, "Cannot return null from a non-@Nullable @Provides method");
    return provideAdRepository;
  }
}
