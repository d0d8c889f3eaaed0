package app.auth.activity;

import app.injection2.social.SocialInfoProvider;

public final class SchedulerProvider implements q1.c.b {
  public final AuthActivityModule moduleInstance;

  public SchedulerProvider(AuthActivityModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public Object get() {
    // Needs no upstream providers; each get() calls createSocialInfoProvider on the module again,
    // keeping no instance here.
    SocialInfoProvider socialInfoProvider = moduleInstance.createSocialInfoProvider();
    p1.i.a.c.f.l.r.b.b(socialInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    return socialInfoProvider;
  }
}
