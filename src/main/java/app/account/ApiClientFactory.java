/*
 * Dagger factory that builds an AuthRetryHandler from three injected providers: an error
 * converter, the account interactor and the account storage.
 */
package app.account;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ApiClientFactory implements Factory {
  public final Provider<TypedErrorThrowableConverter> converterProvider;
  public final Provider<AccountInteractor> accountSessionProvider;
  public final Provider<AccountStorage> dataRepositoryProvider;

  public ApiClientFactory(Provider<TypedErrorThrowableConverter> converterProvider, Provider<AccountInteractor> accountSessionProvider, Provider<AccountStorage> dataRepositoryProvider) {
    this.converterProvider = converterProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call resolves all three providers and creates a new handler, passing converter,
    // interactor and storage in that order.
    return new AuthRetryHandler(converterProvider.get(), accountSessionProvider.get(), dataRepositoryProvider.get());
  }
}
