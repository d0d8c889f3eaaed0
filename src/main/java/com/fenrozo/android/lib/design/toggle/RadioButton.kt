/*
 * Toggle defaulting to the ResourceIds.radioButton style, whose toggle() acts only while
 * unchecked.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet
import app.ui.resources2.ResourceIds

class RadioButton : Toggle {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        if (defStyle > 0) defStyle else ResourceIds.radioButton
    )

    /*
     * A checked radio button is not unchecked by toggling
     */
    override fun toggle() {
        // Once checked, toggle() does nothing, so clearing the button has to go through something
        // other than toggle().
        if (!isChecked) {
            super.toggle()
        }
    }
}
