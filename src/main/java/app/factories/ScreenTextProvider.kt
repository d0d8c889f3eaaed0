/*
 * Supplies the sorting dialog's title; the implementation reads it from the app's string resources
 * on each call.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import javax.inject.Inject

/**
 * Texts the search screens show in their dialogs.
 */
interface ScreenTextProvider {
    fun getSortingTitle(): String
}

class ScreenTextProviderImpl @Inject constructor(private val resources: Resources) : ScreenTextProvider {
    override fun getSortingTitle(): String = resources.getString(StringIds.sorting_title)
}
