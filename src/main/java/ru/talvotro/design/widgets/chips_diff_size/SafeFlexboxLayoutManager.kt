/*
 * A FlexboxLayoutManager whose generateLayoutParams always wraps the incoming params in flexbox
 * LayoutParams, so RecyclerView children always get flexbox-specific parameters.
 */
package ru.talvotro.design.widgets.chips_diff_size

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context) : super(context)

    /**
     * Whatever params type a child arrives with, a new FlexboxLayoutManager.LayoutParams is built
     * from it.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
