/*
 * Dagger factory that asks AuthModule to build the AccountInteractor from seven injected
 * dependencies: the API, schedulers, navigator, account storage, social type converter, app
 * preferences and error converter. The providers are stored at construction and only resolved
 * inside get(), so no dependency is created until the interactor is requested. A null result from
 * the module is rejected before it reaches the caller.
 */
package app.account.di;

import app.account.AccountInteractor;
import app.account.AccountStorage;
import app.account.SocialTypeConverter;
import app.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.AppNavigator;
import app.ui.res.Schedulers;

import ru.talvotro.api.TalvotroApi;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class SessionProvider implements Factory {
  public final AuthModule module;
  public final Provider<TalvotroApi> apiProvider;
  public final Provider<Schedulers> settingsProvider;
  public final Provider<AppNavigator> clientProvider;
  public final Provider<AccountStorage> dataRepositoryProvider;
  public final Provider<SocialTypeConverter> tokenSourceProvider;
  public final Provider<AppPreferences> requestCacheProvider;
  public final Provider<TypedErrorThrowableConverter> converterProvider;

  public SessionProvider(AuthModule module, Provider<TalvotroApi> apiProvider, Provider<Schedulers> settingsProvider, Provider<AppNavigator> clientProvider, Provider<AccountStorage> dataRepositoryProvider, Provider<SocialTypeConverter> tokenSourceProvider, Provider<AppPreferences> requestCacheProvider, Provider<TypedErrorThrowableConverter> converterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.requestCacheProvider = requestCacheProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Object get() {
    // Each provider is resolved once per call, in this argument order. The casts to Schedulers and
    // AppNavigator only restate the types those providers already declare.
    AccountInteractor interactor = module.provideAccountInteractor(apiProvider.get(), (app.ui.res.Schedulers) settingsProvider.get(), (app.AppNavigator) clientProvider.get(), dataRepositoryProvider.get(), tokenSourceProvider.get(), requestCacheProvider.get(), converterProvider.get());
    // Throws NullPointerException with this message when the module hands back null.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
