/*
 * Toggle that differs from its base only in its default style: when no positive defStyle is given,
 * every constructor falls through to ResourceIds.checkmark.
 */
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet
import app.ui.resources2.ResourceIds

class Checkmark : Toggle {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        if (defStyle > 0) defStyle else ResourceIds.checkmark
    )
}
