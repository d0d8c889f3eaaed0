/*
 * Builds a new DialogFactory on every get() call from a dismiss consumer and an activity. Each
 * input is fetched from its own provider at call time rather than stored. Both inputs are
 * null-checked before construction, and the built factory is checked again before it is returned.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.ui.DialogFactory;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Provides a {@link DialogFactory} built from the activity and its dismiss consumer. */
public final class DismissDialogFactory implements Factory {
  
  public final Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider;
  
  public final Provider<AppCompatActivity> activityProvider;
  
  public DismissDialogFactory(Provider<p1.c.a.a0.v0.a<Unit>> dismissConsumerProvider, Provider<AppCompatActivity> activityProvider) {
    this.dismissConsumerProvider = dismissConsumerProvider;
    this.activityProvider = activityProvider;
  }
  
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Unit> dismissConsumer = this.dismissConsumerProvider.get();
    AppCompatActivity activity = this.activityProvider.get();
    // A null from either provider fails here, naming the parameter, before any DialogFactory is
    // constructed. The consumer is checked first, so it is the one reported when both are null.
    Intrinsics.checkNotNullParameter(dismissConsumer, "dismissConsumer");
    Intrinsics.checkNotNullParameter(activity, "activity");
    DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
    Preconditions.checkNotNull(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
    return dialogFactory;
  }
}
