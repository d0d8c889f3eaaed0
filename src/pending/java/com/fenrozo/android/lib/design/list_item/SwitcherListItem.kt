/*
 * Builds a list row around a Switcher, a Spinner shown while loading and an optional icon,
 * forwarding check, toggle and enabled state to the switcher. It keeps an alignment mode and
 * recomputes view alignment whenever title, subtitle, message or link changes, based on how many
 * of those texts are non-empty. Construction runs initAttributes, which applies switcher, spinner
 * and icon styling, reads the icon, alignment mode, loading and checked values, then aligns views
 * and syncs the enabled state. setAppearance later reapplies only the style part.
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
import com.fenrozo.android.lib.design.spinner.Spinner
import com.fenrozo.android.lib.design.switcher.Switcher
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.res.show

/**
 * List item wrapping a Switcher with a loading spinner and an optional icon.
 */
class SwitcherListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int = 0
) : CompoundButtonListItem(context, attrs, if (defStyleAttr > 0) defStyleAttr else R.attr.switcherListItem) {

    override val buttonView: Switcher? = findViewById(R.id.design_item_switcher)
    private val switcher get() = buttonView

    private val spinner: Spinner? = findViewById(R.id.design_item_spinner)
    private val icon: ImageView? = findViewById(R.id.design_item_icon)

    /**
     * Mode set from XML or setAlignment; updateAlignment reads it on each text change.
     */
    private var alignment = Alignment.TWO_LINES_CENTER

    init {
        initAttributes(attrs, defStyleAttr, 0)
    }

    fun setAlignment(alignment: Alignment) {
        this.alignment = alignment
        // Applies the new mode at once instead of waiting for the next text change.
        updateAlignment()
    }

    override fun setAppearance(@StyleRes style: Int) {
        super.setAppearance(style)
        val typedArray = context.obtainStyledAttributes(style, R.styleable.SwitcherListItem)
        applyStyleAttributes(typedArray)
        typedArray.recycle()
        requestLayout()
    }

    override fun toggle() {
        switcher?.toggle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        icon?.isEnabled = enabled
        switcher?.isEnabled = enabled
    }

    override fun isChecked(): Boolean {
        return switcher?.isChecked ?: false
    }

    /**
     * @param checked - set switcher checked
     */
    override fun setChecked(checked: Boolean) {
        switcher?.isChecked = checked
    }

    fun setLoading(isLoading: Boolean) {
        // While loading, the switcher is made INVISIBLE rather than removed, so it still takes its
        // space and the row does not change size.
        spinner?.setViewVisible(isLoading)
        switcher?.setViewVisible(!isLoading)
    }

    fun setImageResource(@DrawableRes drawableRes: Int) {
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

    override fun setTitle(text: CharSequence?) {
        // Each text setter recalculates alignment after the base class stores the text, since the
        // count of non-empty texts may have changed.
        super.setTitle(text)
        updateAlignment()
    }

    override fun setSubtitle(text: CharSequence?) {
        super.setSubtitle(text)
        updateAlignment()
    }

    override fun setMessage(text: CharSequence?) {
        super.setMessage(text)
        updateAlignment()
    }

    override fun setLink(text: CharSequence?) {
        super.setLink(text)
        updateAlignment()
    }

    private fun applyStyleAttributes(typedArray: TypedArray) {
        with(typedArray) {
            // Attributes missing from the style are skipped, so a partial style passed to
            // setAppearance leaves the rest unchanged.
            if (hasValue(R.styleable.SwitcherListItem_listItem_switcherStyle)) {
                val switcherStyle = getResourceId(R.styleable.SwitcherListItem_listItem_switcherStyle, 0)
                switcher?.setAppearance(switcherStyle)
            }
            if (hasValue(R.styleable.SwitcherListItem_listItem_spinnerStyle)) {
                val spinnerStyle = getResourceId(R.styleable.SwitcherListItem_listItem_spinnerStyle, 0)
                spinner?.setAppearance(spinnerStyle)
            }
            if (hasValue(R.styleable.SwitcherListItem_listItem_iconColor)) {
                val colorList = getColorStateList(R.styleable.SwitcherListItem_listItem_iconColor)
                setImageColor(colorList)
            }
        }
        requestLayout()
    }

    /**
     * Counts non-empty texts among title, subtitle, message and link. Only with two or more texts
     * and mode FIRST_LINE_CENTER is that mode passed as both arguments; every other case passes
     * CENTER first. Example: title and subtitle with FIRST_LINE_CENTER gives (FIRST_LINE_CENTER,
     * FIRST_LINE_CENTER); title only gives (CENTER, FIRST_LINE_CENTER); any count with
     * TWO_LINES_CENTER gives (CENTER, TWO_LINES_CENTER).
     */
    internal fun updateAlignment() {
        val notEmptyTexts = listOf(title, subtitle, message, link)
            .filter { !it.isNullOrEmpty() }

        if (notEmptyTexts.size <= 1) {
            setViewsAlignment(Alignment.CENTER, alignment)
        } else {
            if (alignment == Alignment.FIRST_LINE_CENTER) {
                setViewsAlignment(alignment, alignment)
            } else {
                setViewsAlignment(Alignment.CENTER, alignment)
            }
        }
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, styleId: Int) {
        // Non-positive ids fall back to the widget's default attribute and style
        val defaultAttributeId = if (defStyleAttr > 0) {
            defStyleAttr
        } else {
            R.attr.switcherListItem
        }
        val defaultStyleId = if (styleId > 0) {
            styleId
        } else {
            R.style.Design_Widget_SwitcherListItem
        }
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitcherListItem, defaultAttributeId, defaultStyleId)
        with(attributes) {
            applyStyleAttributes(this)
            val iconDrawable = getDrawable(R.styleable.SwitcherListItem_android_src)
            setImageDrawable(iconDrawable)
            // Any non-zero value selects FIRST_LINE_CENTER, so 1 and 2 both map to it; zero or a
            // missing attribute gives TWO_LINES_CENTER.
            val valueAlignment = getInt(R.styleable.SwitcherListItem_listItem_alignment, 0)
            alignment = if (valueAlignment != 0) {
                Alignment.FIRST_LINE_CENTER
            } else {
                Alignment.TWO_LINES_CENTER
            }
            // Loading and checked both default to false when the attribute is absent.
            val isLoading = getBoolean(R.styleable.SwitcherListItem_listItem_loading, false)
            setLoading(isLoading)
            val checked = getBoolean(R.styleable.SwitcherListItem_listItem_checked, false)
            setChecked(checked)
            // Must follow the mode read above, or the field's initial TWO_LINES_CENTER would be
            // applied instead of the XML value.
            updateAlignment()
        }
        // The min-height alignment here is MIN_HEIGHT_CENTER, where the radio row passes CENTER.
        setMinHeightAlignment(Alignment.CENTER, minHeightAlignment = Alignment.MIN_HEIGHT_CENTER)
        showIconIfContains()
        showTextIfContains()
        // Pushes the current enabled flag through setEnabled so the icon and switcher match it
        // from the start.
        setEnabled(isEnabled)
        attributes.recycle()
    }

    /**
     * A member extension, so it is callable only within this class; hiding uses INVISIBLE rather
     * than GONE so layout space is kept.
     */
    fun View.setViewVisible(isVisible: Boolean) {
        if (isVisible) this.show() else this.visibility = View.INVISIBLE
    }
}
