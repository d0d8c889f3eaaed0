/*
 * Builds the button chain: a Unit DismissConsumer for clicks is wrapped in ButtonPresenterImpl,
 * and that presenter in ButtonDelegate. Only the clicks consumer carries a qualifier; the
 * presenter parameter and provider are unnamed.
 */
package app.filters.type.provider

import app.filters.button.ButtonDelegate
import app.filters.button.ButtonPresenter
import app.filters.button.ButtonPresenterImpl
import javax.inject.Named
import p1.c.c.c.Blueprint
import p1.c.a.a0.v0.DismissConsumer

class StandardButtonModule {

    fun provideDelegate(presenter: ButtonPresenter): Blueprint<*, *> {
        return ButtonDelegate(presenter)
    }

    fun providePresenter(
        @Named("standard_button_clicks") clicks: DismissConsumer<Unit>
    ): ButtonPresenter {
        // Only the consumer named standard_button_clicks is injected here; the presenter itself
        // has no name.
        return ButtonPresenterImpl(clicks)
    }

    @Named("standard_button_clicks")
    fun provideClicks(): DismissConsumer<Unit> {
        return DismissConsumer()
    }
}
