package app.filters.location.provider;

public final class LocationNameValueFactory implements q1.c.b {
  public final AddWordModule module;

  public LocationNameValueFactory(AddWordModule module) {
    this.module = module;
  }

  /**
   * Returns the module's text-change stream on each call; this factory keeps nothing between
   * calls.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<String> result = module.provideTextInputChanges();
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
