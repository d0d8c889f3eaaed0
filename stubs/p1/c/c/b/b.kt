// Stand-in for the konveyor library's BaseViewHolder under its obfuscated name: p() is called when the row is recycled.
package p1.c.c.b

import android.view.View
import com.fenrozo.konveyor.adapter.BaseViewHolder

open class b(view: View) : BaseViewHolder(view) {
    open fun p() {}

    override fun onUnbind() = p()
}
