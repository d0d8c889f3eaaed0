/*
 * Dagger factory that builds a new TokenProviderImpl around the AccountStorage its provider
 * returns, reading the provider again on every get.
 */
package app.inject.data.repo;

import app.account.AccountStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkFactory implements Factory {
    public final Provider<AccountStorage> clientProvider;

    public NetworkFactory(final Provider<AccountStorage> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new TokenProviderImpl(clientProvider.get());
    }
}
