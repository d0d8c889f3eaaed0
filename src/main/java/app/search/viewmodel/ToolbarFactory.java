/*
 * Dagger factory that creates a new NativeAdLoaderSource on each get() from the application
 * context of the current FragmentActivity.
 */
package app.search.viewmodel;

import android.app.Activity;
import android.content.Context;
import app.ads.adfox.NativeAdLoaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToolbarFactory implements Factory {
  public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public ToolbarFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    // Only the application context reaches the loader source, so it gets no reference to the
    // activity through this argument; the activity provider must still yield a non-null activity,
    // or this line throws NullPointerException.
    Context applicationContext = activity.getApplicationContext();
    NativeAdLoaderSource loaderSource = new NativeAdLoaderSource(applicationContext);
    Preconditions.checkNotNull(loaderSource, "Cannot return null from a non-@Nullable @Provides method");
    return loaderSource;
  }
}
