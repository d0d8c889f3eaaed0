/*
 * Builds a DialogFactory from the injected AppCompatActivity and a p1.c.a.a0.v0.a<Unit> consumer.
 * Each get() takes both values from their providers and returns a new, non-null instance.
 */
package app.di.provider3;

import javax.inject.Provider;

import app.ui.DialogFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class DialogModule implements Factory<DialogFactory> {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumerProvider;

    public DialogModule(Provider<androidx.appcompat.app.AppCompatActivity> activity, Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumer) {
        this.activityProvider = activity;
        this.dismissConsumerProvider = dismissConsumer;
    }

    @Override // javax.inject.Provider
    public DialogFactory get() {
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        // Both providers are called before either value is checked, so a null activity is reported
        // only after the consumer has already been fetched.
        p1.c.a.a0.v0.a<kotlin.Unit> dismissConsumer = this.dismissConsumerProvider.get();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(dismissConsumer, "dismissConsumer");
        // Each call builds a separate DialogFactory, so any caching has to come from the
        // providers' scoping.
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
