/*
 * Click listener that forwards clicks to the web view activity's back handling.
 */
package app.webview

import android.view.View
import ru.talvotro.web_view.WebViewActivity

class BackClickListener(private val activity: WebViewActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
