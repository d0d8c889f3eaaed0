/*
 * Carries optional dialog texts; every field defaults to null, and the subtitle is readable only
 * through getSubtitle().
 */
package app.selection.dialog

class DialogTexts(
    val title: String? = null,
    private val subtitle: CharSequence? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
) {
    fun getSubtitle(): CharSequence? {
        return subtitle
    }
}
