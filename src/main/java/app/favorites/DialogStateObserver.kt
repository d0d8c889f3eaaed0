/*
 * Shows or dismisses the favourites screen's error dialog from the view model's dialog state. The
 * built dialog is kept on the fragment and reused until a Hide state clears it.
 */
package app.favorites

import androidx.lifecycle.Observer

class DialogStateObserver(private val fragment: FavoritesFragment) :
    Observer<FavoritesViewModel.DialogState> {

    override fun onChanged(e: FavoritesViewModel.DialogState?) {
        // A null state is ignored.
        e ?: return
        with(fragment) {
            when (e) {
                is FavoritesViewModel.DialogState.DialogContent -> {
                    val currentDialog = dialog
                    if (currentDialog == null) {
                        // A dialog is built only when none exists. The first callback reloads
                        // favourites and the second hides the dialog; missing button texts become
                        // empty strings.
                        dialog = when (e) {
                            is FavoritesViewModel.DialogState.DialogContent.ErrorDialog ->
                                presenter.showTitledDialog(
                                    e.dialogModel?.title,
                                    e.dialogModel?.message,
                                    e.dialogModel?.positiveButton.orEmpty(),
                                    e.dialogModel?.negativeButton.orEmpty(),
                                    { viewModel.reloadFavorites() },
                                    { viewModel.hideDialog() }
                                )
                        }
                    } else {
                        // An existing dialog is shown again as it is, so newer content does not
                        // replace its texts.
                        currentDialog.show()
                    }
                }
                is FavoritesViewModel.DialogState.Hide -> {
                    dialog?.dismiss()
                    // Clearing the field makes the next DialogContent build a fresh dialog.
                    dialog = null
                }
            }
        }
    }
}
