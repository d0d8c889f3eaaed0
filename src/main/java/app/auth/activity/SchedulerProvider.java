package app.auth.activity;

import app.injection2.info.SocialInfoProvider;

public final class SchedulerProvider implements q1.c.b<SocialInfoProvider> {
  public final AuthActivityModule moduleInstance;

  public SchedulerProvider(AuthActivityModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public SocialInfoProvider get() {
    // Needs no upstream providers; each get() calls createSocialInfoProvider on the module again,
    // keeping no instance here.
    SocialInfoProvider socialInfoProvider = moduleInstance.createSocialInfoProvider();
    p1.i.a.c.f.l.r.b.b(socialInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    return socialInfoProvider;
  }
}
