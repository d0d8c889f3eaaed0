package app.client.design.ui.clickable

import android.view.View
import android.widget.TextView
import app.view.clicks.ViewClickObservable
import io.reactivex.Observable

/** Something whose clicks can be observed. */
interface ClickableSource

/** A click listener that runs the given action. */
class ClickCallback(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = action()
}

/**
 * A button view (a TextView) whose clicks come as an Observable and whose label is its text.
 */
class ClickableView(val view: View) : ClickableSource {

    val textView: TextView
        get() = view as TextView

    fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    fun clicks(): Observable<Unit> = Observable.create(ViewClickObservable<Unit>(this))
}
