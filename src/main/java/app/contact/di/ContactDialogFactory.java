/*
 * Dagger factory that creates a new DialogFactory on each get call from the activity and the
 * dismiss consumer supplied by its two providers. Both arguments are checked for null before
 * construction and the result is checked afterwards, so a null from either provider becomes an
 * exception at this call.
 */
package app.contact.di;

import javax.inject.Provider;

import app.ui.DialogFactory;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class ContactDialogFactory implements Factory {

    public final Provider<AppCompatActivity> activityProvider;

    public final Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider;

    public ContactDialogFactory(Provider<AppCompatActivity> activityProvider, Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider) {
        this.activityProvider = activityProvider;
        this.dismissConsumerProvider = dismissConsumerProvider;
    }

    @Override
    public Object get() {
        AppCompatActivity activity = activityProvider.get();
        p1.c.a.a0.v0.a<Unit> dismissConsumer = dismissConsumerProvider.get();
        // Kotlin null check that throws if the argument is null, naming the parameter in the
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        // A constructor never yields null, so this check cannot fail; it only keeps Dagger's
        // non-null contract.
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
