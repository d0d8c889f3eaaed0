/*
 * Builds a list row around a RadioButton and an optional icon, forwarding check, toggle and
 * enabled state to the radio. At construction, init runs initAttributes, which resolves default
 * attribute and style ids, applies radio appearance and icon tint, loads the icon and initial
 * checked value, then fixes alignment and syncs the enabled state. setAppearance later reapplies
 * the same style attributes from a style resource, after the base class applies its own part.
 */
package com.fenrozo.android.lib.design.list_item

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.fenrozo.android.lib.design.R
import com.fenrozo.android.lib.design.list_item.BaseListItem.Alignment
import com.fenrozo.android.lib.design.toggle.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * List item wrapping a RadioButton with an optional icon.
 */
class RadioListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int = 0
) : CompoundButtonListItem(context, attrs, if (defStyleAttr > 0) defStyleAttr else R.attr.radioListItem) {

    /**
     * Looked up by id and nullable, so every method that forwards to the radio does nothing when
     * the layout lacks it.
     */
    override val buttonView: RadioButton? = findViewById(R.id.design_item_radio)
    private val radio get() = buttonView

    private val icon: ImageView? = findViewById(R.id.design_item_icon)

    init {
        initAttributes(attrs, defStyleAttr, 0)
    }

    override fun setAppearance(@StyleRes style: Int) {
        super.setAppearance(style)
        // Reads only the RadioListItem attributes from the style; the typed array is recycled
        // right after, so nothing may keep it.
        val typedArray = context.obtainStyledAttributes(style, R.styleable.RadioListItem)
        applyStyleAttributes(typedArray)
        typedArray.recycle()
        requestLayout()
    }

    override fun toggle() {
        radio?.toggle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Children are updated explicitly so the icon and radio match the row's enabled state.
        icon?.isEnabled = enabled
        radio?.isEnabled = enabled
    }

    override fun isChecked(): Boolean {
        return radio?.isChecked ?: false
    }

    /**
     * @param checked - set radio button checked
     */
    override fun setChecked(checked: Boolean) {
        radio?.isChecked = checked
    }

    fun setImageResource(@DrawableRes drawableRes: Int) {
        // Ids of zero or below yield a null drawable, which clears the icon.
        val drawable = if (drawableRes > 0) {
            ContextCompat.getDrawable(context, drawableRes)
        } else {
            null
        }
        setImageDrawable(drawable)
    }

    /**
     * @param drawable - set drawable image (drawable!!)
     */
    fun setImageDrawable(drawable: Drawable?) {
        icon?.let { it.setImageDrawable(drawable) }
        // Runs even for a null drawable, so showIconIfContains sees every change, clearing
        // included.
        showIconIfContains()
    }

    /**
     * @param color - set color state list image (color state list!!)
     */
    fun setImageColor(color: ColorStateList?) {
        icon?.let { ImageViewCompat.setImageTintList(it, color) }
    }

    /**
     * @param color - set image color (color!!)
     */
    fun setImageColor(@ColorInt color: Int) {
        setImageColor(ColorStateList.valueOf(color))
    }

    fun setImageClickedListener(listener: View.OnClickListener?) {
        icon?.setOnClickListener(listener)
    }

    private fun applyStyleAttributes(typedArray: TypedArray) {
        with(typedArray) {
            // Each attribute is applied only when present, so a style that omits it leaves the
            // current radio appearance or tint as is; this matters when setAppearance passes a
            // partial style.
            if (hasValue(R.styleable.RadioListItem_listItem_radioStyle)) {
                val radioStyle = getResourceId(R.styleable.RadioListItem_listItem_radioStyle, 0)
                radio?.setAppearance(radioStyle)
            }
            if (hasValue(R.styleable.RadioListItem_listItem_iconColor)) {
                val colorList = getColorStateList(R.styleable.RadioListItem_listItem_iconColor)
                setImageColor(colorList)
            }
        }
        requestLayout()
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, styleId: Int) {
        // Non-positive ids fall back to the widget's default attribute and style
        val defaultAttributeId = if (defStyleAttr > 0) {
            defStyleAttr
        } else {
            R.attr.radioListItem
        }
        val defaultStyleId = if (styleId > 0) {
            styleId
        } else {
            R.style.Design_Widget_RadioListItem
        }
        // Values come from the XML attrs first, then the theme's default attribute, with the
        // default style used only when that attribute supplies nothing.
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioListItem, defaultAttributeId, defaultStyleId)
        with(attributes) {
            applyStyleAttributes(this)
            val iconDrawable = getDrawable(R.styleable.RadioListItem_android_src)
            setImageDrawable(iconDrawable)
            // A missing checked attribute means unchecked.
            val checked = getBoolean(R.styleable.RadioListItem_listItem_checked, false)
            setChecked(checked)
        }
        // Alignments are fixed here; unlike the switcher row, this row does not recompute them
        // when texts change.
        setViewsAlignment(Alignment.CENTER, Alignment.FIRST_LINE_CENTER)
        setMinHeightAlignment(Alignment.CENTER, minHeightAlignment = Alignment.CENTER)
        showIconIfContains()
        showTextIfContains()
        // Passes the current enabled flag back through setEnabled so the icon and radio match it
        // from the start.
        setEnabled(isEnabled)
        attributes.recycle()
    }
}
