/*
 * Builds a RegistrationInteractor from an AccountInteractor. get() first resolves the account
 * interactor through clientProvider, then passes it to the module's createSignInInteractor. No
 * result is kept, so each call repeats both steps, and a null interactor from the module raises
 * NullPointerException.
 */
package app.auth.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.account.AccountInteractor;
import app.registration.presentation.RegistrationInteractor;

public final class AdapterModuleProvider implements Factory<RegistrationInteractor> {
  public final AuthFactory moduleInstance;

  public final Provider<AccountInteractor> clientProvider;

  public AdapterModuleProvider(AuthFactory moduleInstance,
      Provider<AccountInteractor> clientProvider) {
    this.moduleInstance = moduleInstance;
    this.clientProvider = clientProvider;
  }

  @Override
  public RegistrationInteractor get() {
    RegistrationInteractor interactor =
        moduleInstance.createSignInInteractor(clientProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
