package app.filters.location.alt.provider;

import javax.inject.Provider;

import app.ui.textinput.TextInputPresenter;

public final class AltLocationResultFactory implements q1.c.b {
  public final RemoveWordModule module;

  public final Provider<TextInputPresenter> provider;

  public AltLocationResultFactory(RemoveWordModule module,
                                  Provider<TextInputPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Same shape as the add-word variant, but goes through RemoveWordModule. The presenter is
   * resolved again on every call.
   */
  @Override
  public Object get() {
    com.fenrozo.konveyor.blueprint.ItemBlueprint result = module.provideDelegate(provider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
