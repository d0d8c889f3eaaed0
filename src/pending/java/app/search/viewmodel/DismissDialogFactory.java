package app.search.viewmodel;

import app.ui.DialogFactory;

import javax.inject.Provider;

public final class DismissDialogFactory implements q1.c.b {
  public final Provider<n1.k.a.e> activityProvider;

  public final Provider<p1.c.a.a0.v0.a<s1.m>> dismissConsumerProvider;

  public DismissDialogFactory(Provider<n1.k.a.e> activityProvider,
      Provider<p1.c.a.a0.v0.a<s1.m>> dismissConsumerProvider) {
    this.activityProvider = activityProvider;
    this.dismissConsumerProvider = dismissConsumerProvider;
  }

  @Override
  public Object get() {
    // The activity is fetched before the consumer. Each call builds a new DialogFactory from the
    // activity the provider returns at that moment, so no DialogFactory is reused across calls.
    n1.k.a.e activity = activityProvider.get();
    p1.c.a.a0.v0.a<s1.m> dismissConsumer = dismissConsumerProvider.get();
    DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
    p1.i.a.c.f.l.r.b.b(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
    return dialogFactory;
  }
}
