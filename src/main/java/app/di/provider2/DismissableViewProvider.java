/*
 * Builds a new DialogFactory on every get call from the activity and dismiss consumer that the two
 * providers return at that moment. Nothing is cached, so each injection gets its own factory bound
 * to the current activity.
 */
package app.di.provider2;

import app.ui.DialogFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissableViewProvider implements Factory {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider;

    public DismissableViewProvider(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider) {
        this.activityProvider = activityProvider;
        this.dismissConsumerProvider = dismissConsumerProvider;
    }

    @Override
    public Object get() {
        // Both providers are read before any check, so a null from either stops here, reported
        // under the parameter name activity or dismissConsumer.
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        p1.c.a.a0.v0.a<Unit> dismissConsumer = this.dismissConsumerProvider.get();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        // A freshly constructed object cannot be null, so this check always passes.
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
