/*
 * Exposes the injected Resources and resolves the save and dismiss labels fresh on each call. The
 * save label comes from StringIds and the dismiss label from StringRes.
 */
package app.item.views

import android.content.res.Resources
import app.res.StringRes
import app.filters.ids.StringIds
import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(
        override val resources: Resources
) : ResourceProvider {

    override fun getSaveLabel(): String {
        return resources.getString(StringIds.save)
    }

    override fun getDismissLabel(): String {
        return resources.getString(StringRes.dismiss)
    }
}
