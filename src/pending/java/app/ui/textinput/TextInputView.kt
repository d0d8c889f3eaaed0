package app.ui.textinput

import lib.shared.adapter.blueprint.MvpView

/**
 * Marker type that TextInputPresenterImpl casts to TextInputViewHolder when binding.
 */
interface TextInputView : MvpView
