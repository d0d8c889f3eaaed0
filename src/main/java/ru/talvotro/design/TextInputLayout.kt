/*
 * Builds a vertical form field with an edit text and an optional clear button stacked in a
 * FrameLayout, plus an error line beneath it. The constructor reads every styled attribute once,
 * builds and sizes the children from those values, and recycles the TypedArray only after the last
 * read. Callers switch the error state with showError and hideError, which share the error view
 * and the edit text's background colour filter. Only the edit text's plain text survives a save
 * and restore, carried through SavedState.
 */
package ru.talvotro.design

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.res.ClearTextClickListener
import app.res.R
import app.ui.res.FontResources
import common.ui.utils.CollectionUtils

/**
 * Layout which wraps EditText and adds hint and error state support
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class TextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val errorEnabled: Boolean
    private val singleLine: Boolean
    private val ellipsize: Boolean
    private var layoutHeight: Int? = null

    private val hasRightButton: Boolean
    private val container: FrameLayout
    val editText: AppCompatEditText
    private var rightButton: ImageButton? = null

    private val errorView: TextView

    init {
        orientation = VERTICAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout)
        errorEnabled = a.getBoolean(R.styleable.TextInputLayout_isEnabledError, true)
        singleLine = a.getBoolean(R.styleable.TextInputLayout_singleLine, false)
        val imeOptions = a.getInt(R.styleable.TextInputLayout_android_imeOptions, 0)
        ellipsize = a.getBoolean(R.styleable.TextInputLayout_isEnabledEllipsize, false)

        // An absent attribute yields 0 rather than null; null comes only from the exception thrown
        // when the value is not a dimension.
        layoutHeight = try {
            a.getDimensionPixelSize(R.styleable.TextInputLayout_android_layout_height, 0)
        } catch (e: Exception) {
            null
        }

        // The edit text gets a fixed height whenever a layout height could be read
        val editTextHeight = if (layoutHeight != null) CollectionUtils.dpToPx(context, 170) else null

        hasRightButton = a.getBoolean(R.styleable.TextInputLayout_clearButtonEnabled, true)

        container = FrameLayout(context)
        editText = AppCompatEditText(context)
        editText.setBackgroundResource(R.drawable.background_button_gray)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Start 16dp, top 12dp, end 48dp, bottom 12dp; the wide end padding keeps text clear of
        // the 24dp button with its 16dp end margin (40dp in all).
        editText.setPaddingRelative(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                editText.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                editText.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                editText.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                editText.resources.displayMetrics
            ).toInt()
        )
        editText.typeface = ResourcesCompat.getFont(context, FontResources.avito_regular)
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.gray_6))
        // A multi-line field still stops growing at 200 lines.
        editText.maxLines = if (singleLine) 1 else 200
        editText.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            editTextHeight ?: LayoutParams.WRAP_CONTENT
        )
        editText.gravity = Gravity.TOP

        if (hasRightButton) {
            // At density 2.0 this gives a 48px button, 32px margins and 24px padding on each side.
            val imageButtonSize = (resources.displayMetrics.density * 24).toInt()
            val defaultPaddingSize = (resources.displayMetrics.density * 16).toInt()
            val buttonPadding = (resources.displayMetrics.density * 12).toInt()
            rightButton = ImageButton(context).apply {
                setBackgroundResource(0)
                setImageResource(R.drawable.icon_close_white_24dp)
                visibility = INVISIBLE
                // The clear icon is tinted with the hint colour so it matches the placeholder
                // text.
                setColorFilter(
                    AppCompatDrawableManager.getPorterDuffColorFilter(
                        editText.currentHintTextColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                layoutParams = FrameLayout.LayoutParams(imageButtonSize, imageButtonSize, Gravity.END or Gravity.CENTER_VERTICAL).apply {
                    marginStart = defaultPaddingSize
                    marginEnd = defaultPaddingSize
                }
                setOnClickListener(ClearTextClickListener(this@TextInputLayout, buttonPadding, imageButtonSize, defaultPaddingSize))
            }

            // The button shows only while the edit text has focus; this replaces any focus
            // listener set on the edit text before.
            editText.setOnFocusChangeListener { v, hasFocus ->
                rightButton!!.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            }
            container.addView(rightButton)
        }

        // -1 stands for no text appearance when the attribute is absent.
        val errorTextAppearance = a.getResourceId(R.styleable.TextInputLayout_errorTextAppearance, -1)
        errorView = AppCompatTextView(context).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(errorTextAppearance)
            } else {
                @Suppress("DEPRECATION")
                setTextAppearance(context, errorTextAppearance)
            }
            // INVISIBLE keeps the error line's height reserved, so showing an error does not shift
            // the layout; GONE removes that space when errors are disabled.
            visibility = if (errorEnabled) INVISIBLE else GONE
            val errorPaddingSize = (resources.displayMetrics.density * 8).toInt()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, errorPaddingSize, 0, errorPaddingSize)
            }
        }

        this.editText.isSingleLine = singleLine
        this.editText.imeOptions = imeOptions
        if (ellipsize) {
            this.editText.ellipsize = TextUtils.TruncateAt.END
        }

        container.addView(editText)

        addView(container)
        addView(errorView)

        a.recycle()
    }

    @SuppressLint("RestrictedApi")
    fun showError(error: CharSequence) {
        errorView.text = error
        errorView.visibility = View.VISIBLE

        // The background is tinted with the error text colour through OVERLAY until hideError
        // clears the filter.
        editText.background.colorFilter = AppCompatDrawableManager.getPorterDuffColorFilter(errorView.currentTextColor, PorterDuff.Mode.OVERLAY)

        // Relayout is needed because the new error text may span a different number of lines.
        requestLayout()
    }

    fun hideError() {
        // INVISIBLE rather than GONE, so the error line's space stays reserved after the error is
        // hidden.
        errorView.visibility = View.INVISIBLE

        editText.background.colorFilter = null
    }

    /**
     * Any state that is not a SavedState goes straight to the superclass, and the text is left as
     * it is.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.getSuperState())
            editText.setText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Throws IllegalStateException if the superclass returns no state.
        val superState = requireNotNull(super.onSaveInstanceState())
        val savedState = SavedState(superState, null)
        // toString keeps only the characters, so any spans in the editable are not saved.
        savedState.text = editText.text.toString()
        return savedState
    }

    fun setHint(value: String?) {
        editText.hint = value
    }

    /**
     * Does nothing when the clear button is disabled. Otherwise it replaces the button's current
     * click handler, including the one set in the constructor. The new handler empties the field
     * before calling the listener, and null leaves the button with no click handling.
     */
    fun setOnRightButtonClick(listener: (() -> Unit)?) {
        if (!hasRightButton) return

        when (listener) {
            null -> rightButton?.setOnClickListener(null)
            else -> rightButton?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    editText.setText("")
                    listener()
                }
            })
        }
    }

    fun setText(value: String?) {
        editText.setText(value)
    }

    fun setTextInputChangeListener(listener: ((text: String) -> Unit)?) {
        // Each call adds another watcher, and watchers added earlier keep firing.
        editText.addTextChangedListener(TextChangeWatcher(listener))
    }

    /**
     * Holds the superclass view state together with the edit text's string. The string may be null
     * after reading from a parcel.
     */
    class SavedState(val state: Parcelable, var text: String?) : BaseSavedState(state) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order, state then text, must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
            parcel.writeString(text)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    // Throws if the parcel holds no superclass state.
                    return SavedState(
                        parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
