/*
 * Holds a dialog's text: a message, empty by default, and an optional title.
 */
package app.location.di2

class DialogData(private val message: String = "", val title: CharSequence? = null)
