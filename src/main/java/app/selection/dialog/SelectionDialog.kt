/*
 * Shows a multi-choice list in an AlertDialog and, when the primary button is pressed, reports
 * every selected item together with the caller's type. Nothing here limits how many rows can be
 * selected, and unlike SelectionController it subscribes to nothing and keeps no state between
 * calls. The secondary button only dismisses, and any dismissal reports to dismissConsumer.
 */
package app.selection.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.SelectionDialogView
import kotlin.reflect.KClass

class SelectionDialog(
    private val blueprint: p1.c.c.c.b<*, *>,
    private val dismissConsumer: p1.c.a.a0.v0.a<Unit>,
    private val selectionResultConsumer: p1.c.a.a0.v0.a<Pair<KClass<*>, List<SelectableItem>>>,
) {

    fun show(
        context: Context,
        items: List<SelectableItem>?,
        texts: DialogTexts?,
        type: KClass<*>,
    ): Dialog {
        val view = SelectionDialogView(context, blueprint = blueprint)
        view.title = texts?.title
        view.primaryButtonTitle = texts?.primaryButtonTitle
        view.secondaryButtonTitle = texts?.secondaryButtonTitle
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        val data = p1.c.c.d.c(items ?: emptyList())
        view.dataSource = data
        view.setPrimaryClickListener {
            dialog.dismiss()
            // The list is sent even when empty, so the consumer still hears of a confirmation with
            // nothing selected; type is passed through unchanged.
            selectionResultConsumer.b(type to data.filter { it.isSelected })
        }
        view.setSecondaryClickListener {
            dialog.dismiss()
        }
        // Only reports the dismissal; the button listeners stay set on the view.
        dialog.setOnDismissListener {
            dismissConsumer.b(Unit)
        }
        dialog.show()
        return dialog
    }
}
