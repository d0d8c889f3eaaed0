/*
 * Extends the choice holder with an extra button found by ViewIds.additional_button. Its listener
 * setter always installs a click handler, so passing null leaves a handler that does nothing.
 */
package app.choice.commercialtype.view

import android.view.View
import android.widget.ImageView
import app.choice.ChoiceViewHolder
import app.filters.ids.ViewIds

@Suppress("JoinDeclarationAndAssignment")
class CommercialTypeViewHolder(view: View) : ChoiceViewHolder(view),
	CommercialTypeView {

	private val additionalButton: ImageView =
		view.findViewById(ViewIds.additional_button)

	fun setAdditionalButtonListener(listener: (() -> Unit)?) {
		additionalButton.setOnClickListener {
			listener?.invoke()
		}
	}
}
