/*
 * Wraps an EditText, a clear area and a left image in a ConstraintLayout, reads its XML attributes
 * in init, and forwards text, hint, input type and similar settings to the inner field. The state,
 * the highlighted flag and the background color properties all lead to applyState, which calls
 * animateBackgroundColor to cancel any running animator and fade toward the chosen color. A
 * non-empty prefix or postfix installs a TextWatcher that puts them back after user edits, writing
 * through setTextSilently so its own writes do not re-enter it. The child views must be found
 * before any setter that touches them runs.
 */
package ru.talvotro.design.widgets.input

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.resources2.ResourceIds
import app.core.ui.text.SearchItemConverter
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.res.StyleableAttrs

class BaseInputView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, 0) {
    private val editText: EditText
    private val clearLayout: FrameLayout
    private val leftImage: ImageView
    private val textChangeListener: SearchItemConverter
    /**
     * Start color for the next background animation, seeded with the default normal color in init.
     */
    private var currentBackgroundColor: Int = 0
    /**
     * Only one background animator exists at a time; animateBackgroundColor cancels the previous
     * one before replacing it.
     */
    private var backgroundAnimator: ValueAnimator? = null
    /**
     * Prefix/postfix watcher, created by updateTextWatcher and null while both prefix and postfix
     * are empty.
     */
    private var textWatcher: TextWatcher? = null
    val editTextId: Int
        get() = editText.id

    /**
     * Toggling highlight re-runs applyState, so the background animates to the highlighted or
     * normal color of the current state.
     */
    var highlighted: Boolean = false
        set(value) {
            field = value
            applyState()
        }

    /**
     * A non-null value attaches textChangeListener only on the null-to-non-null transition, so
     * swapping one callback for another never adds it twice; null detaches it.
     */
    var onTextChangeListener: ((String) -> Unit)? = null
        set(value) {
            value?.let { if (field == null) editText.addTextChangedListener(textChangeListener) }
                ?: let { editText.removeTextChangedListener(textChangeListener) }
            field = value
        }

    /**
     * Returns an empty string when the EditText has no hint.
     */
    var hint: String
        get() = editText.hint?.toString() ?: ""
        set(value) = editText.setHint(value)

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    var ellipsize: TextUtils.TruncateAt?
        get() = editText.ellipsize
        set(value) = editText.setEllipsize(value)

    var inputType: Int
        get() = editText.inputType
        set(value) = editText.setInputType(value)

    var inputNextFocusRightId: Int
        get() = editText.nextFocusRightId
        set(value) = editText.setNextFocusRightId(value)

    var maxLines: Int
        get() = editText.maxLines
        set(value) = editText.setMaxLines(value)

    var imeOptions: Int
        get() = editText.imeOptions
        set(value) { editText.imeOptions = value }

    var focusChangeListener: ((Boolean) -> Unit)? = null
    var editorActionListener: ((Int?, KeyEvent?) -> Unit)? = null
    var onClearListener: (() -> Unit)? = null

    var textColor: Int = context.getColorCompat(ResourceIds.black)
        set(value) {
            field = value
            editText.setTextColor(value)
        }

    var hintColor: Int = context.getColorCompat(ResourceIds.gray48)
        set(value) {
            field = value
            editText.setHintTextColor(value)
        }

    /**
     * Each background color setter re-runs applyState, so changing a color while its state is
     * active animates to it at once.
     */
    var defaultNormalBackgroundColor: Int = context.getColorCompat(ResourceIds.gray4)
        set(value) {
            field = value
            applyState()
        }

    var defaultHighlightedBackgroundColor: Int = context.getColorCompat(ResourceIds.gray8)
        set(value) {
            field = value
            applyState()
        }

    var defaultStatusColor: Int = context.getColorCompat(ResourceIds.gray48)
        set(value) {
            field = value
            applyState()
        }

    var warningNormalBackgroundColor: Int = context.getColorCompat(ResourceIds.orange50)
        set(value) {
            field = value
            applyState()
        }

    var warningHighlightedBackgroundColor: Int = context.getColorCompat(ResourceIds.orange100)
        set(value) {
            field = value
            applyState()
        }

    var errorNormalBackgroundColor: Int = context.getColorCompat(ResourceIds.red50)
        set(value) {
            field = value
            applyState()
        }

    var errorHighlightedBackgroundColor: Int = context.getColorCompat(ResourceIds.red100)
        set(value) {
            field = value
            applyState()
        }

    var errorStatusTextColor: Int = context.getColorCompat(ResourceIds.red)
        set(value) {
            field = value
            applyState()
        }

    /**
     * Changing prefix or postfix adds, keeps or removes the shared TextWatcher through
     * updateTextWatcher.
     */
    var prefix: String = ""
        set(value) {
            field = value
            updateTextWatcher()
        }

    var postfix: String = ""
        set(value) {
            field = value
            updateTextWatcher()
        }

    /**
     * Backing value for state, written only by applyDefaultState, applyWarningState and the two
     * ERROR branches.
     */
    private var currentState: InputState = InputState.DEFAULT

    /**
     * Assigning a state records it and animates to that state's color pair; ERROR is handled
     * inline instead of through a helper.
     */
    var state: InputState
        get() = currentState
        set(value) {
            when (value) {
                InputState.DEFAULT -> applyDefaultState()
                InputState.WARNING -> applyWarningState()
                InputState.ERROR -> {
                    currentState = InputState.ERROR
                    animateBackgroundColor(errorHighlightedBackgroundColor, errorNormalBackgroundColor)
                }
            }
        }

    /**
     * Backing value for mode, written by enableInput and enableSelectMode.
     */
    private var currentMode: InputMode = InputMode.INPUT

    var mode: InputMode
        get() = currentMode
        set(value) {
            when (value) {
                InputMode.INPUT -> enableInput()
                InputMode.SELECT -> enableSelectMode()
            }
        }

    var keyListener: KeyListener? = null
        set(value) {
            field = value
            editText.setKeyListener(value)
        }

    /**
     * Code-only construction passes no attributes, so every styled attribute read in init falls
     * back to its default.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Runs after the property initializers above, so the color fields already hold resource colors
     * when the attribute reads below use them as fallbacks.
     */
    init {
        currentBackgroundColor = defaultNormalBackgroundColor

        // Forwards every text change to onTextChangeListener, including writes from
        // setTextSilently, since only the prefix/postfix watcher is detached there.
        textChangeListener = object : SearchItemConverter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChangeListener?.invoke(s.toString())
            }
        }

        // Child views must be found before applyState, setShowClear or any prefix setter runs,
        // since those touch clearLayout and editText.
        LayoutInflater.from(context).inflate(LayoutRes.base_input_view, this, true)
        editText = findViewById(IdRes.editText)
        clearLayout = findViewById(IdRes.clearLayout)
        leftImage = findViewById(IdRes.leftImage)
        val clearImageButton = findViewById<ImageView>(IdRes.clearImageButton)

        background = ContextCompat.getDrawable(context, DrawableRes.design_input_view_rounded_background)
        isClickable = true
        isFocusable = true
        setOnClickListener(FocusClickListener(this@BaseInputView))
        // First paint of the background, for DEFAULT and not highlighted; each color attribute
        // assigned below re-runs it.
        applyState()

        clearLayout.setOnClickListener(ClearTextListener(this@BaseInputView))
        editText.setOnEditorActionListener(EditorActionListener(this@BaseInputView))
        editText.setOnFocusChangeListener(FocusChangeListener(this@BaseInputView))

        // Missing attributes fall back to a text input class, one line, IME action Next, no
        // next-focus id, the search icon, a visible clear area and input mode.
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.design_input_view)

        val text = styledAttributes.getText(StyleableAttrs.design_input_view_android_text)
        val hint = styledAttributes.getText(StyleableAttrs.design_input_view_android_hint)

        val showTitle = styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_showTitle, true)
        val title = styledAttributes.getText(StyleableAttrs.design_input_view_design_title)

        val showTitleDescription = styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_showTitleDescription, true)
        val titleDescription = styledAttributes.getText(StyleableAttrs.design_input_view_design_titleDescription)

        val showStatus = styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_showStatus, true)
        val status = styledAttributes.getText(StyleableAttrs.design_input_view_design_status)

        val showLeftImage = styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_showLeftImage, false)
        val leftImageSrc = styledAttributes.getResourceId(StyleableAttrs.design_input_view_design_leftImageSrc, DrawableRes.design_icon_input_view_search)

        val selectMode = styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_selectMode, false)

        val maxLinesValue = styledAttributes.getInteger(StyleableAttrs.design_input_view_android_maxLines, 1)
        val inputTypeValue = styledAttributes.getInteger(StyleableAttrs.design_input_view_android_inputType, InputType.TYPE_CLASS_TEXT)

        setShowClear(styledAttributes.getBoolean(StyleableAttrs.design_input_view_design_showClear, true))

        // Each assignment goes through its setter, so applyState and the animator restart once per
        // color and the last call wins.
        defaultNormalBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_defaultNormalBackgroundColor, defaultNormalBackgroundColor)
        defaultHighlightedBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_defaultHighlightedBackgroundColor, defaultHighlightedBackgroundColor)
        defaultStatusColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_defaultStatusColor, defaultStatusColor)

        warningNormalBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_warningNormalBackgroundColor, warningNormalBackgroundColor)
        warningHighlightedBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_warningHighlightedBackgroundColor, warningHighlightedBackgroundColor)

        errorNormalBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_errorNormalBackgroundColor, errorNormalBackgroundColor)
        errorHighlightedBackgroundColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_errorHighlightedBackgroundColor, errorHighlightedBackgroundColor)
        errorStatusTextColor = styledAttributes.getColor(StyleableAttrs.design_input_view_design_errorStatusTextColor, errorStatusTextColor)

        // A missing attribute becomes an empty string; with both empty, updateTextWatcher returns
        // without creating a watcher.
        prefix = styledAttributes.getString(StyleableAttrs.design_input_view_design_prefix) ?: ""
        postfix = styledAttributes.getString(StyleableAttrs.design_input_view_design_postfix) ?: ""

        imeOptions = styledAttributes.getInteger(StyleableAttrs.design_input_view_android_imeOptions, EditorInfo.IME_ACTION_NEXT)
        inputNextFocusRightId = styledAttributes.getResourceId(StyleableAttrs.design_input_view_design_inputNextFocusRightId, View.NO_ID)

        // Set after prefix and postfix, so the watcher adds them to the XML text: prefix "$" and
        // text "5" end as "$5".
        editText.setText(text)
        editText.hint = hint
        editText.maxLines = maxLinesValue
        editText.setInputType(inputTypeValue)
        leftImage.setVisible(showLeftImage)
        leftImage.setImageDrawable(ContextCompat.getDrawable(context, leftImageSrc))
        // Mode is applied last; select mode hides the clear area whatever the showClear attribute
        // said.
        if (selectMode) enableSelectMode() else enableInput()
        // The TypedArray must be recycled once all reads are done.
        styledAttributes.recycle()
    }

    /**
     * Does nothing for an empty prefix, since every string starts with it. If neither new nor old
     * text has the prefix, it is prepended: prefix "$", typing "5" into an empty field gives "$5"
     * with the cursor at 2 - 0 = 2. If the edit removed an existing prefix, the old text is
     * restored with the cursor after it: deleting "$" from "$5" restores "$5", cursor at 1.
     */
    @SuppressLint("SetTextI18n")
    private fun applyPrefix(s: CharSequence?, oldText: CharSequence?) {
        if (s.isNullOrEmpty()) return
        if (!s.toString()
                .startsWith(prefix) && !oldText.toString()
                .startsWith(prefix)
        ) {
            val prefixPostfixText = prefix + text
            setTextSilently(prefixPostfixText)
            // text now reads the rewritten field, so the cursor lands before the postfix;
            // coerceAtLeast keeps the index non-negative.
            Selection.setSelection(editText.text, (text.length - postfix.length).coerceAtLeast(0))
        } else if (!s.toString()
                .startsWith(prefix) && oldText.toString()
                .startsWith(prefix)
        ) {
            setTextSilently(oldText)
            Selection.setSelection(editText.text, prefix.length)
        }
    }

    /**
     * Runs after applyPrefix on the same change, so text may already include an added prefix. When
     * both flags are set, an edit shorter than prefix plus postfix is undone: prefix "$", postfix
     * " kg" and s "$g" (2 < 4) restores the old text with the cursor after the prefix. Otherwise a
     * missing postfix is appended, or the old text restored if the edit cut into it.
     */
    @SuppressLint("SetTextI18n")
    fun applyPostfix(s: CharSequence?, oldText: CharSequence?, isTextChanged: Boolean, postfixChanged: Boolean) {
        if (s.isNullOrEmpty()) return
        if (isTextChanged && postfixChanged && s.length < prefix.length + postfix.length) {
            setTextSilently(oldText)
            Selection.setSelection(editText.text, prefix.length)
            return
        }

        if ((!s.toString().endsWith(postfix) && !oldText.toString().endsWith(postfix))) {
            val prefixPostfixText = text + postfix
            setTextSilently(prefixPostfixText)
            // With postfix " kg" and no prefix, typing "5" gives "5 kg" and the cursor at 4 - 3 =
            // 1.
            Selection.setSelection(editText.text, text.length - postfix.length)
        } else if (!s.toString()
                .endsWith(postfix) && oldText.toString()
                .endsWith(postfix)
        ) {
            setTextSilently(oldText)
            Selection.setSelection(editText.text, text.length - postfix.length)
        }
    }

    /**
     * The watcher is created once and reads prefix and postfix on every change, so later changes
     * to either need no new watcher; it is removed only when both become empty.
     */
    fun updateTextWatcher() {
        if (textWatcher == null && prefix.isEmpty() && postfix.isEmpty()) return
        if (prefix.isEmpty() && postfix.isEmpty()) {
            textWatcher?.let {
                editText.removeTextChangedListener(it)
                textWatcher = null
            }
            return
        }
        // Keeps the prefix and postfix in place while the text is edited
        if (textWatcher == null) textWatcher = object : TextWatcher {
            // Full field text before the current change, captured from the view's text property.
            private var oldText: CharSequence? = ""
            // Set true just before applyPostfix, so that call always receives true; reset together
            // with postfixValueChanged when the field empties.
            private var isTextChangedByUser: Boolean = false
            // False only for the first change after the field was empty, which skips the length
            // check in applyPostfix for that change.
            private var postfixValueChanged: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldText = text
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both helpers may call setTextSilently, which detaches this watcher while
                // writing, so their own writes do not re-enter this callback.
                applyPrefix(s, oldText)
                isTextChangedByUser = true
                applyPostfix(s, oldText, isTextChangedByUser, postfixValueChanged)
                postfixValueChanged = true
                // An emptied field resets both flags, so the next first character again skips the
                // length check.
                if (s.isNullOrEmpty()) {
                    isTextChangedByUser = false
                    postfixValueChanged = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        }.also {
            editText.addTextChangedListener(it)
        }
    }

    fun clearEditFocus(): Unit = editText.clearFocus()

    /**
     * Recolors only when the background is a RippleDrawable whose inputShape layer is a
     * GradientDrawable; any other background is left unchanged.
     */
    fun setFillColor(color: Int) {
        when(background) {
            is RippleDrawable -> {
                val layer = (background as RippleDrawable).findDrawableByLayerId(IdRes.inputShape)
                when(layer) {
                    is GradientDrawable -> layer.setColor(color)
                }
            }
        }
    }

    /**
     * The last, empty state set matches any state, so the ripple has one color whether pressed,
     * focused, activated or idle; nothing happens unless the clear area's background is a
     * RippleDrawable.
     */
    fun setClearRippleColor(@ColorInt color: Int) {
        clearLayout.background?.let {
            when (it) {
                is RippleDrawable ->
                    it.setColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_activated), intArrayOf()),
                            intArrayOf(color, color, color, color)))
            }
        }
    }

    /**
     * Same uniform ripple color as setClearRippleColor, applied to this view's own background.
     */
    fun setRippleColor(@ColorInt color: Int) {
        background?.let {
            when (it) {
                is RippleDrawable ->
                    it.setColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_activated), intArrayOf()),
                            intArrayOf(color, color, color, color)))
            }
        }
    }

    /**
     * Detaches the prefix/postfix watcher around setText so a programmatic write is not rewritten
     * by it, then reattaches it.
     */
    fun setTextSilently(s: CharSequence?) {
        editText.removeTextChangedListener(textWatcher)
        editText.setText(s)
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Re-applies the current state so color or highlight changes take effect.
     */
    fun applyState() =
        when (state) {
            InputState.DEFAULT -> applyDefaultState()
            InputState.WARNING -> applyWarningState()
            InputState.ERROR -> {
                currentState = InputState.ERROR
                animateBackgroundColor(errorHighlightedBackgroundColor, errorNormalBackgroundColor)
            }
        }

    /**
     * Turns editing back on but leaves the clear area hidden if enableSelectMode hid it.
     */
    fun enableInput() {
        currentMode = InputMode.INPUT
        editText.setFocusable(true)
        editText.setFocusableInTouchMode(true)
        editText.setClickable(true)
        editText.setLongClickable(true)
        editText.setEnabled(true)
    }

    /**
     * Disables the EditText so it can neither focus nor take input, and hides the clear area.
     */
    fun enableSelectMode() {
        currentMode = InputMode.SELECT
        editText.setFocusable(false)
        editText.setFocusableInTouchMode(false)
        editText.setClickable(false)
        editText.setLongClickable(false)
        editText.setEnabled(false)
        setShowClear(false)
    }

    fun applyDefaultState() {
        currentState = InputState.DEFAULT
        animateBackgroundColor(defaultHighlightedBackgroundColor, defaultNormalBackgroundColor)
    }

    fun applyWarningState() {
        currentState = InputState.WARNING
        animateBackgroundColor(warningHighlightedBackgroundColor, warningNormalBackgroundColor)
    }

    /**
     * Fades from currentBackgroundColor to the highlighted color when highlighted is true, else to
     * the normal one, linearly over 250 ms; both ripples take the highlighted color whatever the
     * flag.
     */
    fun animateBackgroundColor(
            @ColorInt highlightedBackgroundColor: Int, @ColorInt normalBackgroundColor: Int) {
        // Cancelling first stops an older animation from competing with the new one when states
        // change quickly.
        backgroundAnimator?.cancel()
        backgroundAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentBackgroundColor,
                if (highlighted) highlightedBackgroundColor else normalBackgroundColor).apply {
            duration = 250L
            interpolator = LinearInterpolator()
            addUpdateListener(InputAnimationListener(this@BaseInputView, highlightedBackgroundColor))
            start()
        }
        setClearRippleColor(highlightedBackgroundColor)
        setRippleColor(highlightedBackgroundColor)
    }

    fun setShowLeftImage(value: Boolean) {
        leftImage.setVisible(value)
    }

    fun setLeftImageDrawable(resId: Int) {
        leftImage.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setShowClear(value: Boolean) {
        clearLayout.setVisible(value)
    }
}
