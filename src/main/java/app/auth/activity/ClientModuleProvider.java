/*
 * Builds an AuthPresenter by taking one value from each of six injected providers and handing them
 * to the module's createAuthPresenter. Nothing is cached. Every get() asks each provider again and
 * calls the module again, so whether the presenter or its inputs are shared depends on those
 * providers. get() is typed as Object because the class implements the raw Factory type.
 */
package app.auth.activity;

import android.content.res.Resources;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountInteractor;
import app.auth.AuthPresenter;
import app.injection2.SocialManager;
import app.injection2.info.SocialInfoProvider;
import app.ui.res.Schedulers;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ClientModuleProvider implements Factory {
  public final AuthActivityModule moduleInstance;

  /**
   * Supplies the Schedulers passed as the presenter's first argument; go by its type, not its
   * name.
   */
  public final Provider<Schedulers> configProvider;

  public final Provider<ArrayList<SocialManager>> itemsProvider;

  /**
   * Supplies the SocialInfoProvider passed as the third argument.
   */
  public final Provider<SocialInfoProvider> schedulerProvider;

  public final Provider<AccountInteractor> clientProvider;

  public final Provider<TypedErrorThrowableConverter> converterProvider;

  public final Provider<Resources> resourcesProvider;

  public ClientModuleProvider(
      AuthActivityModule moduleInstance,
      Provider<Schedulers> configProvider,
      Provider<ArrayList<SocialManager>> itemsProvider,
      Provider<SocialInfoProvider> schedulerProvider,
      Provider<AccountInteractor> clientProvider,
      Provider<TypedErrorThrowableConverter> converterProvider,
      Provider<Resources> resourcesProvider) {
    this.moduleInstance = moduleInstance;
    this.configProvider = configProvider;
    this.itemsProvider = itemsProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    AuthPresenter presenter =
        moduleInstance.createAuthPresenter(
            configProvider.get(),
            itemsProvider.get(),
            schedulerProvider.get(),
            clientProvider.get(),
            converterProvider.get(),
            resourcesProvider.get());
    // A null presenter from the module fails here with NullPointerException instead of reaching
    // the caller.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
