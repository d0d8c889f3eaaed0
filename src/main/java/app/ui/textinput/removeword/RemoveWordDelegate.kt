/*
 * Connects RemoveWordItem rows to the shared text_input layout and the presenter this delegate
 * receives.
 */
package app.ui.textinput.removeword

import android.view.View
import android.view.ViewGroup
import app.R
import app.ui.textinput.TextInputItem
import app.ui.textinput.TextInputPresenter
import app.ui.textinput.TextInputView
import app.ui.textinput.TextInputViewHolder
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.f.ViewHolderFactory

class RemoveWordDelegate(
    private val presenter: TextInputPresenter
) : Blueprint<TextInputView, TextInputItem> {

    override fun getPresenter() = presenter

    val layout: Int = R.layout.text_input
    /**
     * Each holder made here is a TextInputViewHolder, since TextInputPresenterImpl casts its view
     * to exactly that type. The ViewGroup argument is ignored.
     */
    override fun getViewHolderFactory(): ViewHolderFactory<TextInputViewHolder> =
        ViewHolderFactory(layout) { _: ViewGroup, view: View -> TextInputViewHolder(view) }

    /**
     * Matches only RemoveWordItem, which keeps this delegate apart from AddWordDelegate despite
     * the identical layout.
     */
    override fun isRelevantItem(item: FilterItem): Boolean {
        return item is RemoveWordItem
    }
}
