/*
 * Overlays a progress view and an error view on a container and switches them against the
 * container's content view, found by containerId, with crossFade. isIdle records whether an
 * overlay was last requested: showProgress and showError set it false, and hideStatus sets it
 * true. Clicks on the error view's retry button reach retryAction through RetryClickListener.
 */
package app.res

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import p1.c.a.a0.v0.DismissConsumer
import app.ui.res.crossFade
import app.ui.res.hide
import app.ui.res.show

class LoadingErrorView(
    private val containerView: ViewGroup,
    private var containerId: Int,
    private val backgroundColor: Int = ContextCompat.getColor(containerView.context, R.color.white)

) {

    /**
     * Idle — нет активных состояний (error или progress)
     */
    var isIdle = true
        private set

    private val inflater = LayoutInflater.from(containerView.context)
    val retryAction = DismissConsumer<Unit>()
    /**
     * Inflated with attachToRoot false, so it is not yet in the container; the init block adds it.
     */
    val progressView = inflater.inflate(R.layout.progress, containerView, false)
        .apply {
            setBackgroundColor(backgroundColor)
            visibility = View.GONE
        }
    val errorView = inflater.inflate(R.layout.error, containerView, false)
        .apply {
            setBackgroundColor(backgroundColor)
            visibility = View.GONE
            findViewById<Button>(R.id.retry_button)!!.setOnClickListener(
                RetryClickListener(this@LoadingErrorView)
            )
        }

    /**
     * This block runs after the view properties above because Kotlin executes initializers and
     * init blocks in declaration order; placed earlier, it would see those properties unset.
     */
    init {
        containerView.addView(progressView)
        containerView.addView(errorView)
    }

    fun hideStatus() {
        // Does nothing when already idle, so repeated calls skip the crossFade calls.
        if (!isIdle) {
            // If the content view is not found, neither crossFade runs, but isIdle still becomes
            // true.
            val view = containerView.findViewById<View>(containerId)
            view?.let {
                crossFade(it, progressView, 300)
            }
            view?.let {
                crossFade(it, errorView, 300)
            }
            isIdle = true
        }
    }

    fun showProgress() {
        isIdle = false
        containerView.findViewById<View>(containerId)?.let {
            // Here the progress view is the first argument and the content and error views are the
            // second, the reverse of hideStatus.
            crossFade(progressView, it, 0)
            crossFade(progressView, errorView, 0)
        }
    }

    fun showError(
        errorString: Int = R.string.unknown_server_error,
        retryString: Int = R.string.try_again,
        errorIcon: Int = R.drawable.icon_error,
        showRetry: Boolean = true
    ) {
        isIdle = false
        // The error text, retry button and icon are updated even when the content view is missing;
        // only the crossFade calls need it.
        containerView.findViewById<View>(containerId).apply {
            errorView.findViewById<TextView>(R.id.error_text)!!.setText(errorString)
            if (showRetry) {
                errorView.findViewById<View>(R.id.retry_button)?.show()
                errorView.findViewById<Button>(R.id.retry_button)!!.setText(retryString)
            } else {
                errorView.findViewById<View>(R.id.retry_button)?.hide()
            }
            errorView.findViewById<ImageView>(R.id.error_icon)!!.setImageResource(errorIcon)
        }?.let { listView ->
            crossFade(errorView, listView, 0)
            crossFade(errorView, progressView, 0)
        }
    }

}
