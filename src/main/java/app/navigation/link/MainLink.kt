/*
 * Link to the main screen with path "/main"; it carries no data, so nothing is parcelled.
 */
package app.navigation.link

import app.ui.res.createParcelable

class MainLink : Link() {

    override val path: String = "/main"

    companion object {

        @JvmField
        val CREATOR = createParcelable {
            MainLink()
        }

    }

}
