package app.filters.location.provider;

import javax.inject.Provider;

import app.ui.textinput.TextInputPresenter;

public final class LocationFilterFactory implements q1.c.b {
  public final AddWordModule module;

  public final Provider<p1.c.a.a0.v0.a<String>> provider;

  public LocationFilterFactory(AddWordModule module,
                               Provider<p1.c.a.a0.v0.a<String>> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Fetches the String stream from the provider on each call and builds the presenter from it.
   * Scoping belongs to that provider.
   */
  @Override
  public Object get() {
    TextInputPresenter result = module.providePresenter(provider.get());
    p1.i.a.c.f.l.r.b.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
