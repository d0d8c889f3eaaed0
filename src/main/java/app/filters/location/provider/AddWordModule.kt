/*
 * Builds the add-word text input chain. A DismissConsumer collects text changes,
 * TextInputPresenterImpl forwards edits into it, and AddWordDelegate renders AddWordItem rows with
 * that presenter. Each link is named add_word_ so it stays apart from the remove-word set.
 */
package app.filters.location.provider

import app.ui.textinput.TextInputPresenter
import app.ui.textinput.TextInputPresenterImpl
import app.ui.textinput.addword.AddWordDelegate
import javax.inject.Named
import p1.c.c.c.Blueprint
import p1.c.a.a0.v0.DismissConsumer

class AddWordModule {

    fun provideDelegate(@Named("add_word_presenter") presenter: TextInputPresenter): Blueprint<*, *> {
        return AddWordDelegate(presenter)
    }

    @Named("add_word_presenter")
    fun providePresenter(
        @Named("add_word_input_changes") textInputChanges: DismissConsumer<String>
    ): TextInputPresenter {
        return TextInputPresenterImpl(textInputChanges)
    }

    /**
     * Creates the String DismissConsumer that receives each edit in the add-word field. Its
     * add_word_input_changes name matches the presenter parameter, so that consumer feeds
     * TextInputPresenterImpl.
     */
    @Named("add_word_input_changes")
    fun provideTextInputChanges(): DismissConsumer<String> {
        return DismissConsumer()
    }
}
