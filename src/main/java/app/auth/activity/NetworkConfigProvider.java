/*
 * Exposes the Schedulers object of the enclosing component as a Provider. get() fetches it anew on
 * each call and fails with NullPointerException if the component returns null.
 */
package app.auth.activity;

import app.di2.AppComponent2;
import app.ui.res.Schedulers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class NetworkConfigProvider implements Provider<Schedulers> {
  public final AuthActivityScope component;

  public NetworkConfigProvider(AuthActivityScope component) {
    this.component = component;
  }

  @Override
  public Schedulers get() {
    Schedulers schedulers = ((AppComponent2) component).getSchedulers();
    Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
    return schedulers;
  }
}
