/*
 * Creates a NativeAdLoaderSource from the application context of the injected AppCompatActivity,
 * so the new object receives the application-wide context rather than the activity itself. Each
 * get() builds a new instance, and every step null-checks its input before using it.
 */
package app.di.provider3;

import android.content.Context;

import javax.inject.Provider;

import app.ads.adfox.NativeAdLoaderSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHelperModule implements Factory<NativeAdLoaderSource> {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ContextHelperModule(Provider<androidx.appcompat.app.AppCompatActivity> activity) {
        this.activityProvider = activity;
    }

    @Override // javax.inject.Provider
    public NativeAdLoaderSource get() {
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // A null application context fails at the next check, before the NativeAdLoaderSource
        // constructor runs.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "activity.applicationContext");
        NativeAdLoaderSource nativeAdLoaderSource = new NativeAdLoaderSource(applicationContext);
        Preconditions.checkNotNull(nativeAdLoaderSource, "Cannot return null from a non-@Nullable @Provides method");
        return nativeAdLoaderSource;
    }
}
