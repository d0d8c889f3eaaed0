/*
 * Connects AddWordItem rows to the text_input layout and a TextInputPresenter.
 */
package app.ui.textinput.addword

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

class AddWordDelegate(
    private val presenter: TextInputPresenter
) : Blueprint<TextInputView, TextInputItem> {

    override fun getPresenter() = presenter

    val layout: Int = R.layout.text_input
    /**
     * The factory pairs the text_input layout with a lambda that ignores the parent and wraps the
     * view in a TextInputViewHolder, the exact type the presenter casts to.
     */
    override fun getViewHolderFactory(): ViewHolderFactory<TextInputViewHolder> =
        ViewHolderFactory(layout) { _: ViewGroup, view: View -> TextInputViewHolder(view) }

    /**
     * Claims only AddWordItem, so a RemoveWordItem that uses the same layout falls to
     * RemoveWordDelegate.
     */
    override fun isRelevantItem(item: FilterItem): Boolean {
        return item is AddWordItem
    }
}
