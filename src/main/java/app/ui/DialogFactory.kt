/*
 * Builds and shows the DialogCreator dialogs plus a single-choice select dialog. Most methods
 * inflate a layout with the Activity's inflater, fill its title, body and button views, wrap it in
 * an AlertDialog and show it before returning it, while the farewell dialog goes through
 * ImageDialog. Every method installs a dismiss listener that passes Unit to dismissConsumer. In
 * the AlertDialog-based methods, button clicks run callbacks without dismissing the dialog, and
 * only the farewell dialog is cancelable.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRatingBar
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.ui.design.dialog.ImageDialog
import p1.c.a.a0.v0.DismissConsumer
import app.utils.toPx
import app.ui.res.hide
import app.ui.res.show

/**
 * activity supplies the LayoutInflater and the AlertDialog.Builder context for every dialog except
 * the farewell one, which uses the Context it is given.
 */
internal class DialogFactory(private val activity: Activity, val dismissConsumer: DismissConsumer<Unit>) : DialogCreator {

    /**
     * A button that is shown but has a null listener still takes clicks and does nothing; for
     * example, secondaryButtonText "Cancel" with a null secondaryButtonListener gives a visible
     * button with no effect.
     */
    override fun showTitledDialog(
        titleString: CharSequence?,
        bodyString: CharSequence?,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonListener: (() -> Unit)?,
        secondaryButtonListener: (() -> Unit)?
    ): Dialog {
        // Inflating with a null root skips the layout root's own layout params, and
        // AlertDialog.setView attaches the view later.
        val contentView = activity.layoutInflater.inflate(LayoutRes.text_dialog, null)
        val bodyTextView = contentView.findViewById<TextView>(IdRes.body)
        val primaryButton = contentView.findViewById<TextView>(IdRes.primaryButton)
        val secondaryButton = contentView.findViewById<TextView>(IdRes.secondaryButton)
        val titleTextView = contentView.findViewById<TextView>(IdRes.title)
        titleTextView.text = titleString
        bodyTextView.text = bodyString
        // A null or empty label sends the button to hide() and leaves it with no click listener.
        when {
            primaryButtonText.isNullOrEmpty() -> primaryButton.hide()
            else -> {
                primaryButton.text = primaryButtonText
                primaryButton.setOnClickListener {
                    primaryButtonListener?.invoke()
                }
            }
        }
        when {
            secondaryButtonText.isNullOrEmpty() -> secondaryButton.hide()
            else -> {
                secondaryButton.text = secondaryButtonText
                secondaryButton.setOnClickListener {
                    secondaryButtonListener?.invoke()
                }
            }
        }
        val dialog = AlertDialog.Builder(activity).setView(contentView).create()
        // Back presses and outside touches cannot cancel it, so the dialog closes only when
        // something calls dismiss().
        dialog.setCancelable(false)
        // The dismiss listener fires once per dismissal whatever triggered it, so here
        // dismissConsumer gets one Unit per closed dialog.
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }

    /**
     * No button is passed to hide() here, so an empty primaryButtonText still gives a button with
     * blank text, and both listeners are required.
     */
    override fun showConfirmDialog(
        titleString: CharSequence?,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit
    ): Dialog {
        val contentView = activity.layoutInflater.inflate(LayoutRes.text_dialog, null)
        val bodyTextView = contentView.findViewById<TextView>(IdRes.body)
        val primaryButton = contentView.findViewById<TextView>(IdRes.primaryButton)
        val secondaryButton = contentView.findViewById<TextView>(IdRes.secondaryButton)
        val titleTextView = contentView.findViewById<TextView>(IdRes.title)
        // The title view is passed to hide(), and titleString goes into the body view instead.
        val closeIcon = titleTextView
        closeIcon.hide()
        // With the title hidden, the question appears in the body view, which lacks the
        // LinkMovementMethod that showInfoDialog sets.
        bodyTextView.text = titleString
        primaryButton.text = primaryButtonText
        secondaryButton.text = secondaryButtonText
        primaryButton.setOnClickListener {
            primaryButtonListener.invoke()
        }
        secondaryButton.setOnClickListener {
            secondaryButtonListener.invoke()
        }
        val dialog = AlertDialog.Builder(activity).setView(contentView).create()
        dialog.setCancelable(false)
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }
    
    override fun showInfoDialog(
        titleString: CharSequence?,
        okButtonText: String,
        okButtonListener: () -> Unit
    ) : Dialog {
        val contentView = activity.layoutInflater.inflate(LayoutRes.text_dialog, null)
        val bodyTextView = contentView.findViewById<TextView>(IdRes.body)
        val primaryButton = contentView.findViewById<TextView>(IdRes.primaryButton)
        val secondaryButton = contentView.findViewById<TextView>(IdRes.secondaryButton)
        val titleTextView = contentView.findViewById<TextView>(IdRes.title)
        titleTextView.hide()

        // This matters only when the text carries clickable spans, such as URLSpans in a Spanned
        // message, which then respond to taps.
        bodyTextView.movementMethod = LinkMovementMethod.getInstance()
        bodyTextView.text = titleString
        primaryButton.text = okButtonText
        secondaryButton.hide()
        primaryButton.setOnClickListener {
            okButtonListener.invoke()
        }

        val dialog = AlertDialog.Builder(activity).setView(contentView).create()
        dialog.setCancelable(false)
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }

    /**
     * This method is not part of DialogCreator, so callers need a DialogFactory reference. It
     * passes the chosen item's text, not its index, to selectedItemConsumer.
     */
    fun showSelectDialog(
        titleString: CharSequence,
        items: List<String>,
        primaryButtonText: String,
        secondaryButtonText: String,
        currentItem: CharSequence?,
        selectedItemConsumer: (String) -> Unit
    ): Dialog {
        val contentView = activity.layoutInflater.inflate(LayoutRes.select_dialog, null)
        val primaryButton = contentView.findViewById<TextView>(IdRes.primaryButton)
        val secondaryButton = contentView.findViewById<TextView>(IdRes.secondaryButton)
        val titleTextView = contentView.findViewById<TextView>(IdRes.title)
        val radioGroup = contentView.findViewById<RadioGroup>(IdRes.radioGroup)
        titleTextView.text = titleString
        primaryButton.text = primaryButtonText
        secondaryButton.text = secondaryButtonText
        primaryButton.setOnClickListener {
            // With nothing checked this is View.NO_ID (-1); findViewById returns null for it, so
            // the consumer receives an empty string.
            val selectedItemId = radioGroup.checkedRadioButtonId
            val radioButton = contentView.findViewById<RadioButton?>(selectedItemId)
            val selectedRadioValue = radioButton?.text?.toString() ?: ""
            selectedItemConsumer(selectedRadioValue)
            // This notifies dismissConsumer directly but does not dismiss the dialog; if the
            // dialog is dismissed afterwards, the listener set below sends another Unit.
            dismissConsumer.accept(Unit)
        }
        secondaryButton.setOnClickListener {
            // The secondary button only notifies dismissConsumer; it neither dismisses the dialog
            // nor calls selectedItemConsumer.
            dismissConsumer.accept(Unit)
        }
        // Buttons are created in list order. An empty items list leaves the group empty, so
        // confirming passes an empty string.
        items.forEach {
            val radioButton = RadioButton(activity)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only a top margin of toPx(16) is set, which spaces each button below the one
                // before it.
                setMargins(0, contentView.context.toPx(16), 0, 0)
            }
            radioButton.layoutParams = layoutParams
            radioButton.text = it
            radioGroup.addView(radioButton)
            // Matching compares the button's text with currentItem for equality, and a null
            // currentItem checks nothing. Checking happens after addView, so if several items
            // match, RadioGroup keeps only the last one checked.
            if (currentItem != null && currentItem == radioButton.text) {
                radioButton.isChecked = true
            }
        }
        val dialog = AlertDialog.Builder(activity).setView(contentView).create()
        dialog.setCancelable(false)
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }

    override fun showRatingDialog(
        titleString: CharSequence,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit,
        ratingChangeListener: (Float) -> Unit
    ): Dialog {
        val contentView = activity.layoutInflater.inflate(LayoutRes.rating_dialog, null)
        val primaryButton = contentView.findViewById<TextView>(IdRes.primaryButton)
        val ratingBar = contentView.findViewById<AppCompatRatingBar>(IdRes.ratingBar)
        val secondaryButton = contentView.findViewById<TextView>(IdRes.secondaryButton)
        val titleTextView = contentView.findViewById<TextView>(IdRes.title)
        titleTextView.text = titleString
        // show() is applied before the label is set. An empty label sends the button to hide()
        // instead.
        when {
            primaryButtonText.isNullOrEmpty() -> primaryButton.hide()
            else -> {
                primaryButton.show()
                primaryButton.text = primaryButtonText
            }
        }
        when {
            secondaryButtonText.isNullOrEmpty() -> secondaryButton.hide()
            else -> {
                secondaryButton.show()
                secondaryButton.text = secondaryButtonText
            }
        }
        // The listeners are attached even when a button went to hide().
        primaryButton.setOnClickListener {
            primaryButtonListener.invoke()
        }
        secondaryButton.setOnClickListener {
            secondaryButtonListener.invoke()
        }
        // The fromUser flag is dropped, so ratings set in code reach ratingChangeListener just as
        // user taps do, each as a Float such as 4.0.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            ratingChangeListener.invoke(rating)
        }
        val dialog = AlertDialog.Builder(activity).setView(contentView).create()
        dialog.setCancelable(false)
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }

    override fun showFarewellDialog(
        context: Context,
        titleString: String,
        descriptionString: String,
        buttonText: String,
        buttonListener: () -> Unit
    ) : Dialog {
        // The passed context, not activity, backs this dialog and loads the drawable. The builder
        // block sets the image, title, subtitle and a single button whose click calls
        // buttonListener.
        val dialog = ImageDialog.create(
            context,
            0,
            0
        ) {
            setImage(context.getDrawable(DrawableRes.ic_farewell))
            setTitle(titleString)
            setSubtitle(descriptionString)
            setButton(buttonText) {
                buttonListener.invoke()
            }
        }
        // Unlike the other dialogs, this one can be cancelled by a back press or an outside touch,
        // and such a cancel still reaches dismissConsumer through the dismiss listener.
        dialog.setCancelable(true)
        dialog.setOnDismissListener { dismissConsumer.accept(Unit) }
        dialog.show()
        return dialog
    }
}
