package app.di.provider;

import app.account.AccountInteractor;
import app.di2.AppComponent2;

import javax.inject.Provider;

public class AccountInteractorProvider implements Provider<AccountInteractor> {

    public final FavoriteGateway component;

    public AccountInteractorProvider(FavoriteGateway component) {
        this.component = component;
    }

    @Override
    public AccountInteractor get() {
        // The field is declared as FavoriteGateway but must be an AppComponent2, or get() throws
        // ClassCastException; the constructor never checks this.
        AccountInteractor accountInteractor = ((AppComponent2) this.component).getAccountInteractor();
        p1.i.a.c.f.l.r.b.b(accountInteractor, "Cannot return null from a non-@Nullable component method");
        return accountInteractor;
    }
}
