package app.ui.textinput

import lib.shared.adapter.blueprint.Presenter

/**
 * Binds a TextInputItem, but its implementation requires a TextInputViewHolder view.
 */
interface TextInputPresenter : Presenter<TextInputView, TextInputItem>
