package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.talvotro.design.R

/**
 * The sheet under the map that lists the adverts of a tapped pin. It must be a direct child of a
 * CoordinatorLayout; [init] takes its behaviour from there and starts it hidden.
 */
class BottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val recyclerViewBottomSheet: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerViewBottomSheet) }

    private val title: TextView by lazy { findViewById<TextView>(R.id.bottomSheetTitle) }

    private var behavior: BottomSheetBehavior<View>? = null

    private var slideCallback: (Float) -> Unit = {}

    fun init() {
        behavior = BottomSheetBehavior.from<View>(this).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) = slideCallback(slideOffset)
            })
        }
    }

    fun setOnSlideCallback(callback: (Float) -> Unit) {
        slideCallback = callback
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun expand() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Hides the sheet. */
    fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /** Hides the sheet, lets [callback] refill it, then shows it again. */
    fun setHiddenStateWithCallback(callback: () -> Unit) {
        collapse()
        callback()
        expand()
    }

    fun isExpanded() = behavior?.state == BottomSheetBehavior.STATE_EXPANDED
}
