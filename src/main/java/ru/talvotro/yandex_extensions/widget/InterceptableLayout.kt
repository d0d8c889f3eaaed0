/*
 * FrameLayout that takes every touch event from its children once interception is switched on, and
 * uses the default FrameLayout behaviour while it is off, which is the starting state.
 */
package ru.talvotro.yandex_extensions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptableLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var interceptEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = if (!interceptEnabled) {
        super.onInterceptTouchEvent(event)
    } else {
        true
    }

    fun setInterceptEnabled(enabled: Boolean) {
        interceptEnabled = enabled
    }
}
