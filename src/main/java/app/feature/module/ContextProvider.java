/*
 * Creates a NativeAdLoaderSource from the application context of the injected AppCompatActivity,
 * with null checks on the activity, its context and the result. A new source is built on each
 * get().
 */
package app.feature.module;

import android.content.Context;

import javax.inject.Provider;

import app.ads.adfox.NativeAdLoaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider implements Factory {

    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ContextProvider(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        androidx.appcompat.app.AppCompatActivity activity = activityProvider.get();

        Intrinsics.checkParameterIsNotNull(activity, "activity");

        // The source receives the application context, not the activity, so it does not hold a
        // reference to the activity itself.
        Context applicationContext = activity.getApplicationContext();

        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "activity.applicationContext");

        NativeAdLoaderSource instance = new NativeAdLoaderSource(applicationContext);
        String message = "Cannot return null from a non-@Nullable @Provides method";
        Preconditions.checkNotNull(instance, message);
        return instance;
    }
}
