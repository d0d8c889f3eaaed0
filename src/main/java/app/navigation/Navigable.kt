package app.navigation

import android.content.Intent
import app.navigation.link.Link

/**
 * Resolves a link to the intent of the screen it opens; null opens nothing.
 */
interface Navigable {
    fun resolveIntent(link: Link): Intent?
}
