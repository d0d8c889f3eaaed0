/*
 * Exposes the AnalyticsTracker that the component returns from its analytics() method to the auth
 * factories. The scope is cast to AppComponent2, and a null tracker raises NullPointerException.
 */
package app.auth.module;

import com.platform.android.analytics.AnalyticsTracker;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class SessionProvider implements Provider<AnalyticsTracker> {
  public final AuthScope component;

  public SessionProvider(AuthScope component) {
    this.component = component;
  }

  @Override
  public AnalyticsTracker get() {
    AnalyticsTracker analyticsTracker = ((AppComponent2) component).analytics();
    Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
    return analyticsTracker;
  }
}
