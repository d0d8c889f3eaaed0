/*
 * Dagger module for the commission row. It provides two p1.c.a.a0.v0.a instances under separate
 * @Named qualifiers, one for Int and one for Boolean. Both are injected into
 * CommissionPresenterImpl, and that presenter is wrapped in CommissionDelegate as the
 * adapter-facing p1.c.c.c.b.
 */
package app.commission.di

import app.commission.CommissionDelegate
import app.commission.CommissionPresenter
import app.commission.CommissionPresenterImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CommissionModule {

    @Named("commission_changes")
    @Provides
    fun provideCommissionChangesConsumer(): p1.c.a.a0.v0.a<Int> {
        return p1.c.a.a0.v0.a()
    }

    /**
     * This qualifier string must match the one in providePresenter exactly, hyphen included;
     * otherwise Dagger reports a missing binding.
     */
    @Named("no_commission-changes")
    @Provides
    fun provideNoCommissionChangesConsumer(): p1.c.a.a0.v0.a<Boolean> {
        return p1.c.a.a0.v0.a()
    }


    @Provides
    fun providePresenter(
        @Named("commission_changes") valueConsumer: p1.c.a.a0.v0.a<Int>,
        @Named("no_commission-changes") noCommissionConsumer: p1.c.a.a0.v0.a<Boolean>
    ): CommissionPresenter {
        // The Int consumer is passed first and the Boolean second.
        return CommissionPresenterImpl(valueConsumer, noCommissionConsumer)
    }

    @Provides
    fun provideAdapterPresenter(presenter: CommissionPresenter): p1.c.c.c.b<*, *>  {
        return CommissionDelegate(presenter)

    }


}
