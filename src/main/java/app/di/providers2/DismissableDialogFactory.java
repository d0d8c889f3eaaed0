/*
 * Builds a new DialogFactory on every get() from an activity and a dismiss consumer, each taken
 * from its own provider. Both values are fetched first and then null-checked with Kotlin's
 * parameter checks, so a null from either provider fails before the factory is constructed.
 */
package app.di.providers2;

import app.ui.DialogFactory;
import p1.c.a.a0.v0.a;
import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DismissableDialogFactory implements Factory {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<a<Unit>> dismissConsumerProvider;

    public DismissableDialogFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, Provider<a<Unit>> dismissConsumerProvider) {
        this.activityProvider = activityProvider;
        this.dismissConsumerProvider = dismissConsumerProvider;
    }

    @Override
    public Object get() {
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        a<Unit> dismissConsumer = this.dismissConsumerProvider.get();
        // These throw at once and name the null value, so the failure points at the missing
        // binding rather than somewhere inside DialogFactory.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
