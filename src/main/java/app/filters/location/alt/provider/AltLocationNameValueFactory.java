package app.filters.location.alt.provider;

public final class AltLocationNameValueFactory implements q1.c.b {
  public final RemoveWordModule module;

  public AltLocationNameValueFactory(RemoveWordModule module) {
    this.module = module;
  }

  /**
   * Returns RemoveWordModule's text-change stream on each call; this factory keeps nothing between
   * calls.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<String> result = module.provideTextInputChanges();
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
