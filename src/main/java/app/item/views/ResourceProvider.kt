package app.item.views

import android.content.res.Resources

/**
 * The resources and the two dialog labels, injected into SearchViewModelFactory.
 */
interface ResourceProvider {
    val resources: Resources

    fun getSaveLabel(): String

    fun getDismissLabel(): String
}
