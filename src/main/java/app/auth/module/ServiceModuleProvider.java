/*
 * Builds a RegistrationRouter through the module's createSignInPresenter. It feeds that method an
 * analytics tracker, a registration interactor, schedulers and an error converter taken from four
 * providers. Nothing is stored between calls: each get() asks all four providers again and calls
 * the module again. get() returns Object because the class implements the raw Factory type.
 */
package app.auth.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.platform.android.analytics.AnalyticsTracker;
import app.registration.presentation.RegistrationInteractor;
import app.registration.presentation.RegistrationRouter;
import app.ui.res.Schedulers;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ServiceModuleProvider implements Factory {
  public final AuthFactory moduleInstance;

  public final Provider<AnalyticsTracker> sessionProvider;

  public final Provider<RegistrationInteractor> adapterProvider;

  public final Provider<Schedulers> configProvider;

  public final Provider<TypedErrorThrowableConverter> converterProvider;

  public ServiceModuleProvider(
      AuthFactory moduleInstance,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<RegistrationInteractor> adapterProvider,
      Provider<Schedulers> configProvider,
      Provider<TypedErrorThrowableConverter> converterProvider) {
    this.moduleInstance = moduleInstance;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
    this.configProvider = configProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Object get() {
    RegistrationRouter router =
        moduleInstance.createSignInPresenter(
            sessionProvider.get(),
            adapterProvider.get(),
            configProvider.get(),
            converterProvider.get());
    // The module method's result must not be null; a null router raises NullPointerException here
    // rather than reaching the component.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
