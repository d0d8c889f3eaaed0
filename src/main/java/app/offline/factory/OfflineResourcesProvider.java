/*
 * Hands the component's Android Resources to the reset-password factories. Each get() casts the
 * ResetPasswordComponent to AppComponent2 and raises NullPointerException if no Resources come
 * back.
 */
package app.offline.factory;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class OfflineResourcesProvider implements Provider<Resources> {
  public final ResetPasswordComponent component;

  public OfflineResourcesProvider(ResetPasswordComponent component) {
    this.component = component;
  }

  @Override
  public Resources get() {
    Resources resources = ((AppComponent2) component).getResources();
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
    return resources;
  }
}
