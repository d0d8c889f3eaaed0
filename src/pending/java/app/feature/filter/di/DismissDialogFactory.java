/*
 * Builds a DialogFactory from the current FragmentActivity and a DismissConsumer of Unit. get()
 * takes both from their providers, rejects nulls through Kotlin's parameter checks, and passes
 * them, activity first, to the DialogFactory constructor.
 */
package app.feature.filter.di;

import app.ui.DialogFactory;

import com.base.common.util.rx.DismissConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogFactory implements Factory {
    public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    public final Provider<DismissConsumer<Unit>> consumerProvider;

    public DismissDialogFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                                Provider<DismissConsumer<Unit>> consumerProvider) {
        this.activityProvider = activityProvider;
        this.consumerProvider = consumerProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched once per call, and those same instances go into a
        // DialogFactory created anew each time, so two calls never share one.
        androidx.fragment.app.FragmentActivity activity = activityProvider.get();
        DismissConsumer<Unit> dismissConsumer = consumerProvider.get();
        // Checking before construction makes a null fail with the argument's name instead of
        // somewhere inside DialogFactory.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
        DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
        // Enforces the Dagger rule that a non-@Nullable provision never yields null, failing with
        // the message given.
        Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dialogFactory;
    }
}
