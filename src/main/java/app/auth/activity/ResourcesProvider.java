/*
 * Returns the Android Resources from the enclosing component each time get() is called. The scope
 * must be an AppComponent2 for the cast to succeed, and a null result raises NullPointerException.
 */
package app.auth.activity;

import android.content.res.Resources;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ResourcesProvider implements Provider<Resources> {
  public final AuthActivityScope component;

  public ResourcesProvider(AuthActivityScope component) {
    this.component = component;
  }

  @Override
  public Resources get() {
    Resources resources = ((AppComponent2) component).getResources();
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
    return resources;
  }
}
