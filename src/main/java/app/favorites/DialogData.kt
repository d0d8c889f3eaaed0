/*
 * Holds the optional texts for a dialog's title, message and two buttons.
 */
package app.favorites

class DialogData(
    val title: String?,
    val message: CharSequence?,
    val positiveButton: String?,
    val negativeButton: String?
)
