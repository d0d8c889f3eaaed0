/*
 * Forwards each text change to the optional listener as a String, ignoring the change positions.
 */
package ru.talvotro.design

import app.ui.res.TextWatcherAdapter as SearchItemConverter

class TextChangeWatcher(
    private val listener: ((text: String) -> Unit)?
) : SearchItemConverter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener?.invoke(s.toString())
    }
}
