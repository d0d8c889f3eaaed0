/*
 * Clears the text of the given TextInputLayout's edit field whenever the listened view is clicked.
 */
package app.res

import android.view.View
import ru.talvotro.design.TextInputLayout

internal class ClearTextClickListener(
    private val layout: TextInputLayout,
    drawableRes: Int,
    drawableWidth: Int,
    drawableHeight: Int

) : View.OnClickListener {

    override fun onClick(v: View?) {
        layout.editText.setText("")
    }

}
