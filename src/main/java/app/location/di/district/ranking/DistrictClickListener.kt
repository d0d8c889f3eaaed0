/*
 * Adapts a no-argument Kotlin callback into a View click listener.
 */
package app.location.di.district.ranking

import android.view.View

internal class DistrictClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
    }
}
