package app.filters.flags.provider;

public final class FlagValueFactory implements q1.c.b {
  public final FlagsModule module;

  public FlagValueFactory(FlagsModule module) {
    this.module = module;
  }

  /**
   * Asks the module for the facing stream on every call and stores nothing itself.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Boolean> result = module.provideFacingChanges();
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
