/*
 * Builds a ResetPasswordNavigation through the module's createResetPasswordPresenter from five
 * inputs: an analytics tracker, the reset-password interactor, Resources, schedulers and an error
 * converter. Each get() asks every provider again and calls the module again, keeping nothing
 * between calls. get() returns Object because the class implements the raw Factory type.
 */
package app.offline.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.platform.android.analytics.AnalyticsTracker;
import app.auth.resetpassword.ResetPasswordInteractor;
import app.auth.resetpassword.ResetPasswordNavigation;
import app.ui.res.Schedulers;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class OfflineServiceModuleProvider implements Factory {
  public final ResetPasswordModule moduleInstance;

  public final Provider<AnalyticsTracker> sessionProvider;

  public final Provider<ResetPasswordInteractor> offlineAdapterProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Schedulers> configProvider;

  public final Provider<TypedErrorThrowableConverter> converterProvider;

  public OfflineServiceModuleProvider(
      ResetPasswordModule moduleInstance,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<ResetPasswordInteractor> offlineAdapterProvider,
      Provider<Resources> resourcesProvider,
      Provider<Schedulers> configProvider,
      Provider<TypedErrorThrowableConverter> converterProvider) {
    this.moduleInstance = moduleInstance;
    this.sessionProvider = sessionProvider;
    this.offlineAdapterProvider = offlineAdapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Object get() {
    // The tracker is cast to the parameter type the module expects before it is passed; a tracker
    // of another type throws ClassCastException at this point.
    ResetPasswordNavigation navigation =
        moduleInstance.createResetPasswordPresenter(
            (p1.c.a.i.a) sessionProvider.get(),
            offlineAdapterProvider.get(),
            resourcesProvider.get(),
            configProvider.get(),
            converterProvider.get());
    // A null navigation from the module stops here with NullPointerException.
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
