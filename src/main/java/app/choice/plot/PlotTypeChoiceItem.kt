/*
 * ChoiceItem subtype with no state of its own, picked out by class.
 */
package app.choice.plot

import app.choice.ChoiceItem

class PlotTypeChoiceItem(
	override val id: Long,
	override val titleResId: Int,
	override val value: String?,
	override val hintValue: Int?,
) : ChoiceItem(
	id,
	titleResId,
	value,
	hintValue
)
