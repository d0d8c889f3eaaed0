/*
 * Builds the commission row's presenter and delegate from two named DismissConsumer instances, one
 * for the entered amount and one for the no-commission flag.
 */
package app.commission.di2

import app.commission.view.CommissionDelegate
import app.commission.view.CommissionPresenter
import app.commission.view.CommissionPresenterImpl
import p1.c.a.a0.v0.DismissConsumer
import javax.inject.Named

class CommissionModule {
    @Named("commission_changes")
    fun provideCommissionConsumer(): DismissConsumer<Int?> = DismissConsumer()

    @Named("no_commission-changes")
    fun provideNoCommissionConsumer(): DismissConsumer<Boolean> = DismissConsumer()


    fun providePresenter(
        @Named("commission_changes") valueConsumer: DismissConsumer<Int?>,
        @Named("no_commission-changes") noCommissionConsumer: DismissConsumer<Boolean>
    ): CommissionPresenter {
        return CommissionPresenterImpl(
            valueConsumer,
            noCommissionConsumer
        )
    }

    /**
     * The delegate is returned with wildcard type arguments, which hides its view and item types
     * from callers.
     */
    fun provideDelegate(
        presenter: CommissionPresenter
    ): p1.c.c.c.b<*, *> {
        return CommissionDelegate(
            presenter
        )
    }
}
