package app.di.pipeline;

/**
 * Supplies the not-last-floor flag stream and asks the module on every call.
 */
public final class FlagFactory implements q1.c.b {
  public final FloorModule module;

  public FlagFactory(FloorModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    p1.c.a.a0.v0.a<Boolean> changes = module.provideIsNotLastFloorChanges();
    p1.i.a.c.f.l.r.b.b(changes, "Cannot return null from a non-@Nullable @Provides method");
    return changes;
  }
}
