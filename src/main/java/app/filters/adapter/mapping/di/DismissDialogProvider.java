/*
 * Builds a new DialogFactory on every get() from an AppCompatActivity and a dismiss consumer. Each
 * is drawn from its own Provider at call time, so no factory instance is shared between requests.
 */
package app.filters.adapter.mapping.di;

import app.ui.DialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import p1.c.a.a0.v0.a;

public final class DismissDialogProvider implements Factory {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    public final Provider<a<kotlin.Unit>> dismissConsumerProvider;

    public DismissDialogProvider(Provider<androidx.appcompat.app.AppCompatActivity> provider, Provider<a<kotlin.Unit>> provider2) {
        this.activityProvider = provider;
        this.dismissConsumerProvider = provider2;
    }

    public Object get() {
        androidx.appcompat.app.AppCompatActivity activity = this.activityProvider.get();
        a<kotlin.Unit> dismissConsumer = this.dismissConsumerProvider.get();
        // Both values are fetched before either is checked, so both providers run even when the
        // first returns null. A null then throws, naming activity or dismissConsumer.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
