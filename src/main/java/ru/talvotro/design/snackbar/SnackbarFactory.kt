package ru.talvotro.design.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows short messages over a screen's content. */
interface SnackbarFactory {
    fun showMessage(text: String)
}

/** Shows each message as a Snackbar on the given view. */
class SnackbarFactoryImpl(private val view: View) : SnackbarFactory {
    override fun showMessage(text: String) = Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
}
