/*
 * Hands out the Android Context held by the enclosing component. It casts the scope to
 * AppComponent2 and rejects a null result with NullPointerException.
 */
package app.auth.activity;

import android.content.Context;

import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class ContextProvider implements Provider {
  public final AuthActivityScope component;

  public ContextProvider(AuthActivityScope component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Context context = ((AppComponent2) component).getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
