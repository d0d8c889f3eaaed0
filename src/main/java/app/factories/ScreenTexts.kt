/*
 * Reads the all-filters dialogs' titles and button texts from resources on each call. The save and
 * dismiss labels go through a new ResourceProviderImpl each time.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.item.views.ResourceProviderImpl
import app.text.format.TextFormatter
import javax.inject.Inject

/**
 * The titles and button texts of the all-filters screen's dialogs. ResourceNodeFactory also hands
 * it a text formatter, which it keeps.
 */
class ScreenTexts @Inject constructor(
    val resources: Resources,
    val textFormatter: TextFormatter? = null
) : ScreenTextProvider {

    /**
     * This is the same string ScreenTextProviderImpl returns, so either class gives the same
     * sorting title as a ScreenTextProvider.
     */
    override fun getSortingTitle(): String = resources.getString(StringIds.sorting_title)

    fun getSaveText(): String = ResourceProviderImpl(resources).getSaveLabel()

    fun getDismissText(): String = ResourceProviderImpl(resources).getDismissLabel()

    /**
     * Uses getText rather than getString, so any styling in the resource is kept in the returned
     * CharSequence.
     */
    fun getRenovationMessage(): CharSequence = resources.getText(StringIds.renovation_message)

    fun getRentTypeTitle(): String = resources.getString(StringIds.rent_type_title)

    fun getPublishTitle(): String = resources.getString(StringIds.publish_title)

    fun getDemolitionTitle(): String = resources.getString(StringIds.demolition_house_title)

    fun getSellerTitle(): String = resources.getString(StringIds.seller_title)

    fun getRentFromTitle(): String = resources.getString(StringIds.rent_from_title)
}
