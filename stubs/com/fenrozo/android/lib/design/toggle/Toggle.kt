// Stand-in for the maker's design library's Toggle: the checkable button that RadioButton and Checkmark style.
// Its look comes from the style the theme gives for defStyleAttr; without one it shows the platform's check box.
package com.fenrozo.android.lib.design.toggle

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat

open class Toggle(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        if (CompoundButtonCompat.getButtonDrawable(this) == null) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, value, true)) {
                setButtonDrawable(value.resourceId)
            }
        }
    }
}
