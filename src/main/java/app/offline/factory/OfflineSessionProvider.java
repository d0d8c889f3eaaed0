/*
 * Supplies the AnalyticsTracker returned by the component's analytics() method to the
 * reset-password factories. The ResetPasswordComponent is cast to AppComponent2 on each call, and
 * a null tracker raises NullPointerException.
 */
package app.offline.factory;

import com.platform.android.analytics.AnalyticsTracker;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class OfflineSessionProvider implements Provider<AnalyticsTracker> {
  public final ResetPasswordComponent component;

  public OfflineSessionProvider(ResetPasswordComponent component) {
    this.component = component;
  }

  @Override
  public AnalyticsTracker get() {
    AnalyticsTracker analyticsTracker = ((AppComponent2) component).analytics();
    Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
    return analyticsTracker;
  }
}
