package app.filters.type.provider

import app.filters.button.ButtonDelegate
import app.filters.button.ButtonPresenter
import app.filters.button.ButtonPresenterImpl
import javax.inject.Named
import lib.shared.adapter.blueprint.Blueprint
import lib.shared.core.util.relay.DismissConsumer

class StandardButtonModule {

    fun provideDelegate(presenter: ButtonPresenter): Blueprint<*, *> {
        return ButtonDelegate(presenter)
    }

    fun providePresenter(
        @Named("standard_button_clicks") clicks: DismissConsumer<Unit>
    ): ButtonPresenter {
        return ButtonPresenterImpl(clicks)
    }

    /**
     * The qualifier must match the one on providePresenter's parameter, or the presenter will not
     * receive this click consumer.
     */
    @Named("standard_button_clicks")
    fun provideClicks(): DismissConsumer<Unit> {
        return DismissConsumer()
    }
}
