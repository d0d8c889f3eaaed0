/*
 * Dagger factory that builds a DialogFactory from the current FragmentActivity and a
 * p1.c.a.a0.v0.a<kotlin.Unit> consumer. Each get() reads both providers afresh and returns a new
 * DialogFactory, so it is tied to whichever activity the activity provider yields at that call.
 */
package app.search.viewmodel;

import app.ui.DialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DismissDialogFactory implements Factory {
  public final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public final Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumerProvider;

  public DismissDialogFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumerProvider) {
    this.activityProvider = activityProvider;
    this.dismissConsumerProvider = dismissConsumerProvider;
  }

  @Override
  public Object get() {
    androidx.fragment.app.FragmentActivity activity = activityProvider.get();
    p1.c.a.a0.v0.a<kotlin.Unit> dismissConsumer = dismissConsumerProvider.get();
    DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
    Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
    return dialogFactory;
  }
}
