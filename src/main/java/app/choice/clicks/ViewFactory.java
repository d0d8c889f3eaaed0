package app.choice.clicks;

public final class ViewFactory implements q1.c.b {
  public final ChoiceClicksModule module;

  public ViewFactory(ChoiceClicksModule module) {
    this.module = module;
  }

  /**
   * There is no provider input here. Every call goes straight to provideChoiceClicks and keeps
   * nothing.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a clicks = module.provideChoiceClicks();
    p1.i.a.c.f.l.r.b.b(clicks, "Cannot return null from a non-@Nullable @Provides method");
    return clicks;
  }
}
