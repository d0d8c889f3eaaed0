/*
 * Supplies the pledge module's a<Boolean> value to Dagger: each get calls providePledgeChanges
 * anew, and a null result is rejected with a NullPointerException.
 */
package app.checkbox.pledge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryFlagFactory implements Factory {
    public final PledgeCheckBoxModule module;

    public SecondaryFlagFactory(PledgeCheckBoxModule pledgeCheckBoxModule) {
        this.module = pledgeCheckBoxModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a<Boolean> changes = module.providePledgeChanges();
        Preconditions.checkNotNull(changes, "Cannot return null from a non-@Nullable @Provides method");
        return changes;
    }
}
