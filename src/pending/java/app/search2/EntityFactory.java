/*
 * Creates a new ItemMapperImpl on every get() from an AccountInteractor and a p1.c.a.f. Both come
 * from their providers and are passed on without null checks.
 */
package app.search2;

import javax.inject.Provider;

import app.account.AccountInteractor;
import dagger.internal.Factory;

public final class EntityFactory implements Factory<ItemMapperImpl> {
    public final Provider<AccountInteractor> coreProvider;
    public final Provider<p1.c.a.f> navigatorProvider;

    public EntityFactory(Provider<AccountInteractor> coreProvider, Provider<p1.c.a.f> navigatorProvider) {
        this.coreProvider = coreProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override // javax.inject.Provider
    public ItemMapperImpl get() {
        // coreProvider is read before navigatorProvider, so an exception here means the second
        // provider is never called.
        AccountInteractor accountInteractor = this.coreProvider.get();
        p1.c.a.f appNavigator = this.navigatorProvider.get();
        return new ItemMapperImpl(accountInteractor, appNavigator);
    }
}
