/*
 * Builds a DialogFactory from the provided activity and dismiss consumer. Both inputs are checked
 * for null before construction, and the result is checked after.
 */
package app.location.di.provision;

import app.ui.DialogFactory;

import p1.c.a.a0.v0.a;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class ActivityDialogProvider implements Factory {

    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<a<Unit>> dismissConsumerProvider;

    public ActivityDialogProvider(
            Provider<AppCompatActivity> activityProvider,
            Provider<a<Unit>> dismissConsumerProvider
    ) {
        this.activityProvider = activityProvider;
        this.dismissConsumerProvider = dismissConsumerProvider;
    }

    @Override
    public Object get() {
        // Both providers are read before any check. A provider that throws therefore fails ahead
        // of the null checks.
        AppCompatActivity activity = activityProvider.get();
        a<Unit> dismissConsumer = dismissConsumerProvider.get();
        // checkNotNullParameter throws a NullPointerException naming the parameter when activity
        // or dismissConsumer is null, so DialogFactory is never built from a null input. activity
        // is checked first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        // Dagger's check throws NullPointerException with this message if the value is null.
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
