/*
 * Builds the remove-word text input chain. A String DismissConsumer is passed into
 * TextInputPresenterImpl, and that presenter is passed into RemoveWordDelegate. The remove_word
 * @Named qualifiers keep these instances apart from the add-word module's otherwise identical
 * ones.
 */
package app.filters.location.alt.provider

import app.ui.textinput.TextInputPresenter
import app.ui.textinput.TextInputPresenterImpl
import app.ui.textinput.removeword.RemoveWordDelegate
import javax.inject.Named
import p1.c.c.c.Blueprint
import p1.c.a.a0.v0.DismissConsumer

class RemoveWordModule {

    /**
     * Returned as a star-projected Blueprint, so callers see only the generic type, not
     * RemoveWordDelegate.
     */
    fun provideDelegate(@Named("remove_word_presenter") presenter: TextInputPresenter): Blueprint<*, *> {
        return RemoveWordDelegate(presenter)
    }

    @Named("remove_word_presenter")
    fun providePresenter(
        @Named("remove_word_input_changes") textInputChanges: DismissConsumer<String>
    ): TextInputPresenter {
        // Each text change in a bound holder is pushed into this consumer, so whoever receives the
        // same named consumer sees the typed words.
        return TextInputPresenterImpl(textInputChanges)
    }

    @Named("remove_word_input_changes")
    fun provideTextInputChanges(): DismissConsumer<String> {
        return DismissConsumer()
    }
}
