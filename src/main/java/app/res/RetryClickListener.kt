/*
 * Forwards each retry click to the owner's retryAction as accept(Unit).
 */
package app.res

import android.view.View

class RetryClickListener(
        private val owner: LoadingErrorView
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.retryAction.accept(Unit)
    }
}
