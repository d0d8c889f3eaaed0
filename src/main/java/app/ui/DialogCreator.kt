/*
 * Declares the dialog operations that DialogFactory implements; each takes display texts and click
 * callbacks and returns a Dialog.
 */
package app.ui

import android.app.Dialog
import android.content.Context

/** Контракт для фабрик диалогов */
interface DialogCreator {
    /**
     * The only method whose listeners may be null, alongside nullable title, body and button
     * texts.
     */
    fun showTitledDialog(
        titleString: CharSequence?,
        bodyString: CharSequence?,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonListener: (() -> Unit)?,
        secondaryButtonListener: (() -> Unit)?
    ): Dialog

    fun showInfoDialog(
        titleString: CharSequence?,
        okButtonText: String,
        okButtonListener: () -> Unit
    ): Dialog

    /**
     * The title is required here, and ratingChangeListener receives the current rating as a Float.
     */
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

    /**
     * The only method taking a Context; DialogFactory builds this dialog from it rather than from
     * its Activity.
     */
    fun showFarewellDialog(
        context: Context,
        titleString: String,
        descriptionString: String,
        buttonText: String,
        buttonListener: () -> Unit
    ): Dialog
}
