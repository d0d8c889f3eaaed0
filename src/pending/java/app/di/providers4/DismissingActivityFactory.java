package app.di.providers4;

import javax.inject.Provider;

import app.ui.DialogFactory;

import dagger.internal.Factory;

public final class DismissingActivityFactory implements Factory {
  public final Provider<n1.k.a.e> activityProvider;

  public final Provider<p1.c.a.a0.v0.a<s1.m>> dismissProvider;

  public DismissingActivityFactory(Provider<n1.k.a.e> activityProvider,
      Provider<p1.c.a.a0.v0.a<s1.m>> dismissProvider) {
    this.activityProvider = activityProvider;
    this.dismissProvider = dismissProvider;
  }

  @Override
  public Object get() {
    // Both providers are read before anything is checked or built.
    n1.k.a.e activity = activityProvider.get();
    p1.c.a.a0.v0.a<s1.m> dismissConsumer = dismissProvider.get();
    s1.t.c.j.d(activity, "activity");
    s1.t.c.j.d(dismissConsumer, "dismissConsumer");
    // A fresh DialogFactory per get(), bound to the activity current at that call; instances are
    // never shared here.
    DialogFactory dialogFactory = new DialogFactory(activity, dismissConsumer);
    p1.i.a.c.f.l.r.b.b(dialogFactory, "Cannot return null from a non-@Nullable @Provides method");
    return dialogFactory;
  }
}
