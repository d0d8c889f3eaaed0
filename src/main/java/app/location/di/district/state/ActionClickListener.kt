package app.location.di.district.state

import android.view.View

/**
 * Adapts an optional lambda to a click listener; when the lambda is null, a click does nothing.
 */
class ActionClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View) = action?.invoke() ?: Unit
}
