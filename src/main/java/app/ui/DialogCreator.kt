package app.ui

import android.app.Dialog

/** Контракт для фабрик диалогов */
interface DialogCreator {
    fun showTitledDialog(
        titleString: CharSequence?,
        bodyString: CharSequence?,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonListener: (() -> Unit)?,
        secondaryButtonListener: (() -> Unit)?
    ): Dialog

    fun showConfirmDialog(
        titleString: CharSequence?,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit
    ): Dialog

    fun showInfoDialog(
        titleString: CharSequence?,
        okButtonText: String,
        okButtonListener: () -> Unit
    ): Dialog
}
