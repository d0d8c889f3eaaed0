/*
 * Supplies the TalvotroApi by reading it from the static page component on each get().
 */
package app.staticpage.di;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.talvotro.api.TalvotroApi;

public class ApiFromComponent implements Provider<TalvotroApi> {
  public final StaticPageComponent component;

  public ApiFromComponent(StaticPageComponent component) {
    this.component = component;
  }

  @Override
  public TalvotroApi get() {
    // A component that is not also an AppComponent2 makes this cast throw ClassCastException; a
    // null API fails checkNotNull.
    TalvotroApi api = ((AppComponent2) component).getTalvotroApi();
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
    return api;
  }
}
