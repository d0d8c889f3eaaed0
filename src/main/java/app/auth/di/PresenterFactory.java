/*
 * Builds a fresh AuthViewModelFactory on each get by reading five providers and passing their
 * values to its constructor; AuthViewModelProvider then uses such a factory to create the
 * activity's AuthViewModel.
 */
package app.auth.di;

import app.account.AccountStorage;
import app.contact.ContactUsRepository;
import com.platform.android.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import app.ui.res.Schedulers;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class PresenterFactory implements Factory<AuthViewModelFactory> {
  public final javax.inject.Provider<AnalyticsTracker> configProvider;

  public final javax.inject.Provider<Schedulers> apiProvider;

  public final javax.inject.Provider<ContactUsRepository> screenDependencyProvider;

  public final javax.inject.Provider<AccountStorage> sessionProvider;

  public final javax.inject.Provider<TypedErrorThrowableConverter> errorConverterProvider;

  public PresenterFactory(
      javax.inject.Provider<AnalyticsTracker> configProvider,
      javax.inject.Provider<Schedulers> apiProvider,
      javax.inject.Provider<ContactUsRepository> screenDependencyProvider,
      javax.inject.Provider<AccountStorage> sessionProvider,
      javax.inject.Provider<TypedErrorThrowableConverter> errorConverterProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.screenDependencyProvider = screenDependencyProvider;
    this.sessionProvider = sessionProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Each call pulls every provider once, left to right in field order, and keeps nothing, so two
   * calls give two factories; an exception from any provider, such as a failed null check, ends
   * the call before construction.
   */
  @Override
  public AuthViewModelFactory get() {
    return new AuthViewModelFactory(
        configProvider.get(),
        apiProvider.get(),
        screenDependencyProvider.get(),
        sessionProvider.get(),
        errorConverterProvider.get()
    );
  }
}
