/*
 * Link with an empty path and no data, returned by DeepLinkRouter as its fallback.
 */
package app.navigation.link

import app.ui.res.createParcelable

class EmptyLink : Link() {

    override val path: String = ""

    companion object {

        @JvmField
        val CREATOR = createParcelable {
            EmptyLink()
        }

    }

}
