/*
 * Adds no fields to ChoiceItem; its class marks it for DevelopmentPropertyTypeDelegate and is
 * passed to its presenter.
 */
package app.choice.developmentpropertytype

import app.choice.ChoiceItem

class DevelopmentPropertyTypeItem(
	override val id: Long,
	override val titleResId: Int,
	override val value: String?,
	override val hintValue: Int?
) : ChoiceItem(id, titleResId, value, hintValue)
