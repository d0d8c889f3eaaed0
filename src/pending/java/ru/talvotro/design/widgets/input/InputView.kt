/*
 * Builds a labeled input control: it inflates a layout holding a title, a title description, a
 * BaseInputView and a status line, then configures them from XML attributes in the constructor.
 * Attribute values are read into locals or pushed through this class's own setters while the
 * TypedArray is open. The title, description and status visibility, the text and the mode are
 * applied after that. Almost every public method forwards to baseInputView; colors, listeners, the
 * key listener and the mode are also kept in fields so the getters can return them. The status
 * line's text, visibility and color are handled here, with setState choosing the status color and
 * setStatus deciding visibility.
 */
package ru.talvotro.design.widgets.input

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.color
import app.ui.res.show
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.res.StyleableAttrs
import app.ui.resources2.ResourceIds

class InputView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById lookups below must come after it. The four view fields are vals without
        // initializers and get their only assignment here.
        LayoutInflater.from(context).inflate(LayoutRes.input_view, this, true)
        title = findViewById(IdRes.title)
        titleDescription = findViewById(IdRes.titleDescription)
        baseInputView = findViewById(IdRes.baseInputView)
        statusTextView = findViewById(IdRes.statusTextView)
        // These locals hold the fallbacks used when an attribute is missing. The locals named
        // title and titleDescription shadow the view fields of the same names, which is why the
        // views are reached through this. further down.
        var initialText: CharSequence = ""
        var hint = ""
        var showTitle = true
        var title: CharSequence = ""
        var showTitleDescription: Boolean
        var titleDescription: CharSequence? = null
        var status: CharSequence = ""
        var showLeftImage = false
        var resourceId: Int
        var leftImageSrc = DrawableRes.design_icon_input_view_search
        var selectMode = false
        var maxLines = 1
        var inputType = InputType.TYPE_CLASS_TEXT
        // attrs is null when the one-argument constructor is used. Each get call below then falls
        // back to the default given next to it when no value is found.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.design_input_view)
        typedArray.apply {
            initialText = getText(StyleableAttrs.design_input_view_android_text) ?: ""
            hint = getText(StyleableAttrs.design_input_view_android_hint)?.toString() ?: ""
            showTitle = getBoolean(StyleableAttrs.design_input_view_design_showTitle, true)
            title = getText(StyleableAttrs.design_input_view_design_title) ?: ""
            showTitleDescription = getBoolean(StyleableAttrs.design_input_view_design_showTitleDescription, true)
            titleDescription = getText(StyleableAttrs.design_input_view_design_titleDescription)
            // No local is declared for showStatus, so this writes the field. setStatus reads it
            // later, and no other method writes it.
            showStatus = getBoolean(StyleableAttrs.design_input_view_design_showStatus, true)
            status = getText(StyleableAttrs.design_input_view_design_status) ?: ""
            showLeftImage = getBoolean(StyleableAttrs.design_input_view_design_showLeftImage, false)
            // leftImageSrc keeps the search icon when the leftImageSrc attribute holds no
            // resource.
            resourceId = DrawableRes.design_icon_input_view_search
            leftImageSrc = getResourceId(StyleableAttrs.design_input_view_design_leftImageSrc, resourceId)
            selectMode = getBoolean(StyleableAttrs.design_input_view_design_selectMode, false)
            maxLines = getInteger(StyleableAttrs.design_input_view_android_maxLines, 1)
            // inputType is read as a plain integer, so flag combinations from XML arrive already
            // combined, with TYPE_CLASS_TEXT as the fallback.
            inputType = getInteger(StyleableAttrs.design_input_view_android_inputType, InputType.TYPE_CLASS_TEXT)

            // Inside apply the receiver is the TypedArray, which has no setShowClear or color
            // setters. These calls therefore resolve to this InputView and forward to
            // baseInputView while the array is still open.
            setShowClear(getBoolean(StyleableAttrs.design_input_view_design_showClear, true))

            // The fallback colors are the field values, which already hold the context colors
            // here. With only secondary constructors, property initializers run right after the
            // super call and before this body, even though the fields are declared below it.
            setDefaultNormalBackgroundColor(getColor(StyleableAttrs.design_input_view_design_defaultNormalBackgroundColor, defaultNormalBackgroundColor))
            setDefaultHighlightedBackgroundColor(getColor(StyleableAttrs.design_input_view_design_defaultHighlightedBackgroundColor, defaultHighlightedBackgroundColor))
            setDefaultStatusColor(getColor(StyleableAttrs.design_input_view_design_defaultStatusColor, defaultStatusColor))

            setWarningNormalBackgroundColor(getColor(StyleableAttrs.design_input_view_design_warningNormalBackgroundColor, warningNormalBackgroundColor))
            setWarningHighlightedBackgroundColor(getColor(StyleableAttrs.design_input_view_design_warningHighlightedBackgroundColor, warningHighlightedBackgroundColor))

            setErrorNormalBackgroundColor(getColor(StyleableAttrs.design_input_view_design_errorNormalBackgroundColor, errorNormalBackgroundColor))
            setErrorHighlightedBackgroundColor(getColor(StyleableAttrs.design_input_view_design_errorHighlightedBackgroundColor, errorHighlightedBackgroundColor))
            setErrorStatusTextColor(getColor(StyleableAttrs.design_input_view_design_errorStatusTextColor, errorStatusTextColor))

            // When the attribute is absent, the IME action defaults to IME_ACTION_NEXT.
            setImeOptions(getInteger(StyleableAttrs.design_input_view_android_imeOptions, EditorInfo.IME_ACTION_NEXT))
            // The value is read as a view id reference. -1 is the value when the attribute is
            // absent.
            inputNextFocusRightId = getResourceId(StyleableAttrs.design_input_view_design_inputNextFocusRightId, -1)

            // A missing prefix or postfix attribute becomes an empty string, so baseInputView
            // receives a non-null String.
            setPrefix(getString(StyleableAttrs.design_input_view_design_prefix) ?: "")
            setPostfix(getString(StyleableAttrs.design_input_view_design_postfix) ?: "")
        }

        this.title.apply {
            text = title
            // The title is shown only when enabled and non-empty. For example, showTitle true with
            // no title attribute gives an empty title, so it stays hidden.
            show(showTitle && title.isNotEmpty())
        }

        this.titleDescription.apply {
            text = titleDescription
            // The description needs both the flag and non-empty text, and a missing attribute
            // leaves it null and hidden. The !! is there because Kotlin does not smart-cast a
            // local var that is assigned inside a lambda.
            show(showTitleDescription && titleDescription != null && titleDescription!!.isNotEmpty())
        }

        // toString keeps only the characters, so any styling in the XML text does not reach
        // baseInputView.
        setText(initialText.toString())
        setHint(hint)
        setMaxLines(maxLines)
        setInputType(inputType)

        setShowLeftImage(showLeftImage)
        // The drawable is passed even when showLeftImage is false.
        setLeftImageDrawable(leftImageSrc)

        statusTextView.apply {
            text = status
            // An enabled status with empty text starts hidden. setStatus shows it once it has text.
            show(showStatus && status.isNotEmpty())
        }

        // Mode is applied last, after text, hint, max lines, input type and left image have been
        // passed to baseInputView.
        if (selectMode) {
            switchToSelect()
        } else {
            switchToInput()
        }

        // The array is recycled only after every read above, since reading it after recycle is not
        // allowed.
        typedArray.recycle()
        // Lays out this view's children vertically.
        orientation = LinearLayout.VERTICAL

        // The clear callback baseInputView holds now is captured here and invoked when it fires.
        // Whatever baseInputView holds at click time is what gets invoked.
        val initialClearListener = baseInputView.onClearListener
        baseInputView.onClearListener = { initialClearListener?.invoke() }
    }

    /**
     * These fields remember what was last passed to the matching setters so the getters can return
     * it. Each setter also hands the same value to baseInputView.
     */
    private var keyListener: KeyListener? = null
    private var onTextChangeListener: ((String) -> Unit)? = null
    private var editorActionListener: ((Int, KeyEvent?) -> Unit)? = null
    private var focusChangeListener: ((Boolean) -> Unit)? = null

    /**
     * These four colors are applied to views only by their setters, and the constructor never
     * pushes them. Until a setter runs, the getters return these context colors.
     */
    private var textColor = context.color(ResourceIds.black)
    private var hintColor = context.color(ResourceIds.gray48)
    private var titleTextColor = context.color(ResourceIds.black)
    private var titleDescriptionTextColor = context.color(ResourceIds.black)

    /**
     * The initial values of these background and status colors serve as the XML fallbacks in the
     * constructor. Each setter updates the field and forwards the value to baseInputView.
     */
    private var defaultNormalBackgroundColor = context.color(ResourceIds.gray4)
    private var defaultHighlightedBackgroundColor = context.color(ResourceIds.gray8)
    private var defaultStatusColor = context.color(ResourceIds.gray48)

    private var warningNormalBackgroundColor = context.color(ResourceIds.orange50)
    private var warningHighlightedBackgroundColor = context.color(ResourceIds.orange100)

    private var errorNormalBackgroundColor = context.color(ResourceIds.red50)
    private var errorHighlightedBackgroundColor = context.color(ResourceIds.red100)
    private var errorStatusTextColor = context.color(ResourceIds.red)

    /**
     * This mirrors baseInputView.mode. switchToInput, switchToSelect and setMode are its only
     * writers, and each sets both.
     */
    private var mode = InputMode.INPUT
    private var showStatus = true

    private val title: TextView
    private val titleDescription: TextView
    private val baseInputView: BaseInputView
    private val statusTextView: TextView

    /**
     * Only forwards to baseInputView.clearEditFocus; no field of this class changes.
     */
    fun clear() {
        baseInputView.clearEditFocus()
    }

    fun switchToInput() {
        mode = InputMode.INPUT
        baseInputView.mode = mode
    }

    fun switchToSelect() {
        mode = InputMode.SELECT
        baseInputView.mode = mode
    }

    fun getCurrentEditTextId() = baseInputView.editTextId

    fun getDefaultHighlightedBackgroundColor() = defaultHighlightedBackgroundColor

    fun getDefaultNormalBackgroundColor() = defaultNormalBackgroundColor

    fun getDefaultStatusColor() = defaultStatusColor

    fun getEditorActionListener() = editorActionListener

    fun getEllipsize(): TextUtils.TruncateAt? = baseInputView.ellipsize

    fun getErrorHighlightedBackgroundColor() = errorHighlightedBackgroundColor

    fun getErrorNormalBackgroundColor() = errorNormalBackgroundColor

    fun getErrorStatusTextColor() = errorStatusTextColor

    fun getFocusChangeListener() = focusChangeListener

    fun getHint(): String = baseInputView.hint.toString()

    fun getHintColor() = hintColor

    fun getImeOptions(): Int = baseInputView.imeOptions

    /**
     * There is no backing field here; the value is held only by baseInputView.
     */
    var inputNextFocusRightId: Int
        get() = baseInputView.inputNextFocusRightId
        set(value) {
            baseInputView.setInputNextFocusRightId(value)
        }

    fun getInputType(): Int = baseInputView.inputType

    fun getKeyListener() = keyListener

    fun getMaxLines() = baseInputView.maxLines

    fun getMode() = mode

    fun getOnClearListener(): (() -> Unit)? = baseInputView.onClearListener

    fun getOnTextChangeListener() = onTextChangeListener

    fun getPostfix(): String = baseInputView.postfix

    fun getPrefix(): String = baseInputView.prefix

    fun getState() = baseInputView.state

    fun getStatus(): CharSequence = statusTextView.text

    fun getText(): String = baseInputView.text.toString()

    fun getTextColor() = textColor

    fun getTitle(): CharSequence = title.text

    fun getTitleDescription(): CharSequence = titleDescription.text

    fun getTitleDescriptionTextColor() = titleDescriptionTextColor

    fun getTitleTextColor() = titleTextColor

    fun getWarningHighlightedBackgroundColor() = warningHighlightedBackgroundColor

    fun getWarningNormalBackgroundColor() = warningNormalBackgroundColor

    /**
     * The given listener is wrapped, so passing null still installs a click listener on
     * baseInputView, one that does nothing when invoked.
     */
    fun setBaseInputViewOnClickListener(listener: (() -> Unit)?) {
        baseInputView.setOnClickListener { listener?.invoke() }
    }

    fun setDefaultHighlightedBackgroundColor(value: Int) {
        defaultHighlightedBackgroundColor = value
        baseInputView.setDefaultHighlightedBackgroundColor(defaultHighlightedBackgroundColor)
    }

    fun setDefaultNormalBackgroundColor(value: Int) {
        defaultNormalBackgroundColor = value
        baseInputView.setDefaultNormalBackgroundColor(value)
    }

    /**
     * The status text color is not changed here. statusTextView picks up the new value on the next
     * setState call with a state other than ERROR.
     */
    fun setDefaultStatusColor(value: Int) {
        defaultStatusColor = value
        baseInputView.setDefaultStatusColor(value)
    }

    fun setEllipsize(value: TextUtils.TruncateAt?) {
        baseInputView.setEllipsize(value)
    }

    fun setErrorHighlightedBackgroundColor(value: Int) {
        errorHighlightedBackgroundColor = value
        baseInputView.setErrorHighlightedBackgroundColor(value)
    }

    fun setErrorNormalBackgroundColor(value: Int) {
        errorNormalBackgroundColor = value
        baseInputView.setErrorNormalBackgroundColor(value)
    }

    /**
     * statusTextView uses the new value only on the next setState(InputState.ERROR).
     */
    fun setErrorStatusTextColor(value: Int) {
        errorStatusTextColor = value
        baseInputView.setErrorStatusTextColor(value)
    }

    fun setHighlighted(value: Boolean) {
        baseInputView.setHighlighted(value)
    }

    fun setHint(value: String) {
        baseInputView.setHint(value)
    }

    fun setHintColor(value: Int) {
        hintColor = value
        baseInputView.setHintColor(value)
    }

    fun setImeOptions(value: Int) {
        baseInputView.setImeOptions(value)
    }

    fun setInputType(value: Int) {
        baseInputView.setInputType(value)
    }

    fun setKeyListener(value: KeyListener?) {
        keyListener = value
        baseInputView.setKeyListener(value)
    }

    fun setLeftImageDrawable(resId: Int) {
        baseInputView.setLeftImageDrawable(resId)
    }

    fun setMaxLines(value: Int) {
        baseInputView.setMaxLines(value)
    }

    /**
     * Does the same as switchToInput or switchToSelect for the matching value.
     */
    fun setMode(value: InputMode) {
        when (value) {
            InputMode.INPUT -> {
                mode = InputMode.INPUT
                baseInputView.mode = mode
            }
            InputMode.SELECT -> {
                mode = InputMode.SELECT
                baseInputView.mode = mode
            }
        }
    }

    /**
     * The state goes to baseInputView, and the status color is picked from the fields at call
     * time: ERROR uses errorStatusTextColor and every other state uses defaultStatusColor. For
     * example, after setErrorStatusTextColor(c), the status turns c only once
     * setState(InputState.ERROR) runs.
     */
    fun setState(value: InputState) {
        baseInputView.state = value
        if (value == InputState.ERROR) {
            statusTextView.setTextColor(errorStatusTextColor)
        } else {
            statusTextView.setTextColor(defaultStatusColor)
        }
    }

    fun setOnClearListener(value: (() -> Unit)?) {
        baseInputView.setOnClearListener(value)
    }

    fun setEditorActionListener(listener: ((Int, KeyEvent?) -> Unit)?) {
        editorActionListener = listener
        baseInputView.setEditorActionListener(listener)
    }

    fun setFocusChangeListener(listener: ((Boolean) -> Unit)?) {
        focusChangeListener = listener
        baseInputView.setFocusChangeListener(listener)
    }

    fun setOnTextChangeListener(listener: ((String) -> Unit)?) {
        onTextChangeListener = listener
        baseInputView.setOnTextChangeListener(listener)
    }

    fun setPostfix(value: String) {
        baseInputView.setPostfix(value)
    }

    fun setPrefix(value: String) {
        baseInputView.setPrefix(value)
    }

    fun setShowClear(value: Boolean) {
        baseInputView.setShowClear(value)
    }

    fun setShowLeftImage(value: Boolean) {
        baseInputView.setShowLeftImage(value)
    }

    /**
     * Shows the status row while the status is enabled and the text is not empty, and hides it
     * otherwise.
     */
    fun setStatus(value: CharSequence?) {
        statusTextView.text = value
        // showStatus is fixed by XML, so with design_showStatus false no call here can make the
        // row visible.
        statusTextView.visibility = if (showStatus && !value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setText(text: String) {
        baseInputView.setText(text)
    }

    fun setTextColor(value: Int) {
        textColor = value
        baseInputView.setTextColor(value)
    }

    /**
     * Unlike setStatus, this does not change visibility. A title hidden at construction stays
     * hidden.
     */
    fun setTitle(value: CharSequence?) {
        title.text = value
    }

    /**
     * Like setTitle, this leaves visibility alone. A description hidden at construction because
     * its attribute was empty or missing stays hidden after new text is set.
     */
    fun setTitleDescription(value: CharSequence?) {
        titleDescription.text = value
    }

    /**
     * The color is applied directly to the description view, and baseInputView is not involved.
     */
    fun setTitleDescriptionTextColor(value: Int) {
        titleDescriptionTextColor = value
        titleDescription.setTextColor(titleDescriptionTextColor)
    }

    fun setTitleTextColor(value: Int) {
        titleTextColor = value
        title.setTextColor(value)
    }

    fun setWarningHighlightedBackgroundColor(value: Int) {
        warningHighlightedBackgroundColor = value
        baseInputView.setWarningHighlightedBackgroundColor(value)
    }

    fun setWarningNormalBackgroundColor(value: Int) {
        warningNormalBackgroundColor = value
        baseInputView.setWarningNormalBackgroundColor(value)
    }
}
