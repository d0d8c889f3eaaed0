/*
 * Creates a DialogFactory bound to a FragmentActivity and a dismiss consumer, both fetched from
 * providers on each get().
 */
package app.di.providers4;

import javax.inject.Provider;

import app.ui.DialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DismissingActivityFactory implements Factory {
  public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public final Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissProvider;

  public DismissingActivityFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissProvider) {
    this.activityProvider = activityProvider;
    this.dismissProvider = dismissProvider;
  }

  @Override
  public Object get() {
    androidx.fragment.app.FragmentActivity activity = activityProvider.get();
    p1.c.a.a0.v0.a<kotlin.Unit> dismissConsumer = dismissProvider.get();
    // Both values are checked only after both providers have been asked. Either null throws
    // NullPointerException before the DialogFactory is constructed.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
    // Each call builds a separate DialogFactory around the activity the provider returns at that
    // moment.
    DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
    Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
    return dialogFactory;
  }
}
