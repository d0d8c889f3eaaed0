/*
 * Provides the AccountStorage held by the shared component. Every get() casts the holder to
 * AppComponent2, calls accountStorage() and throws NullPointerException if that returns null.
 */
package app.di.providers4;

import app.account.AccountStorage;
import app.di2.AppComponent2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public class StorageProvider implements Provider {
    public final ComponentHolder component;

    public StorageProvider(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AccountStorage accountStorage = ((AppComponent2)component).accountStorage();
        Preconditions.checkNotNull(accountStorage, "Cannot return null from a non-@Nullable component method");
        return accountStorage;
    }
}
