package app.ui

import android.app.Dialog
import android.content.Context

/** Контракт для фабрик диалогов */
interface DialogCreator {
    fun showRatingDialog(
        titleString: CharSequence,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit,
        ratingChangeListener: (Float) -> Unit
    ): Dialog

    fun showConfirmDialog(
        titleString: CharSequence?,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit
    ): Dialog

    fun showFarewellDialog(
        context: Context,
        titleString: String,
        descriptionString: String,
        buttonText: String,
        buttonListener: () -> Unit
    ): Dialog
}
