/*
 * Builds a vertical compound view from the group_input_view layout, holding a title, a
 * description, a status line and two BaseInputView fields called left and right. The constructor
 * inflates the layout and looks up the children. It then reads the XML attributes and applies them
 * through the same properties and setters that callers use later. Most public members forward to
 * one input or to both, so the inner views hold the real state, and the colour fields only cache
 * the last value pushed to both inputs. The status line's colour is derived from the two input
 * states each time either state is assigned.
 */
package ru.talvotro.design.widgets.group_input

import android.content.Context
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.res.IdRes
import app.res.LayoutRes
import app.res.StyleableAttrs
import app.ui.resources2.ResourceIds
import app.ui.utils.ViewUtils
import ru.talvotro.design.widgets.input.BaseInputView
import ru.talvotro.design.widgets.input.InputMode
import ru.talvotro.design.widgets.input.InputState

class GroupInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {

    /**
     * Text and hint colours start from resources and reach the inputs only when setTextColor or
     * setHintColor is called. Init reads no attribute for them, so until then the inputs keep
     * their own colours.
     */
    private var textColor: Int = ViewUtils.color(context, ResourceIds.black)
    private var hintColor: Int = ViewUtils.color(context, ResourceIds.gray48)

    /**
     * These cached title colours are not applied in init, so the title views show the layout's
     * colour until setTitleTextColor or setTitleDescriptionTextColor runs.
     */
    private var titleTextColor: Int = ViewUtils.color(context, ResourceIds.black)
    private var titleDescriptionTextColor: Int = ViewUtils.color(context, ResourceIds.black)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these resource
     * colours already exist when init uses them as fallbacks for typedArray.getColor and then
     * pushes the result to both inputs.
     */
    private var defaultNormalBackgroundColor: Int = ViewUtils.color(context, ResourceIds.gray4)
    private var defaultHighlightedBackgroundColor: Int = ViewUtils.color(context, ResourceIds.gray8)
    private var defaultStatusColor: Int = ViewUtils.color(context, ResourceIds.gray48)
    private var warningNormalBackgroundColor: Int = ViewUtils.color(context, ResourceIds.orange50)
    private var warningHighlightedBackgroundColor: Int = ViewUtils.color(context, ResourceIds.orange100)
    private var errorNormalBackgroundColor: Int = ViewUtils.color(context, ResourceIds.red50)
    private var errorHighlightedBackgroundColor: Int = ViewUtils.color(context, ResourceIds.red100)
    private var errorStatusTextColor: Int = ViewUtils.color(context, ResourceIds.red)

    /**
     * These are assigned in init from the inflated layout and must exist before any setter below
     * touches them, so init looks them up before it reads attributes.
     */
    private val title: TextView
    private val titleDescription: TextView
    private val status: TextView

    /**
     * Each access reads straight from the inner input, and nothing is cached here.
     */
    val leftEditTextId get() = leftInput.editTextId
    val rightEditTextId get() = rightInput.editTextId

    private val leftInput: BaseInputView
    private val rightInput: BaseInputView

    var leftMode
        get() = leftInput.mode
        set(value) {
            leftInput.mode = value
        }

    var rightMode
        get() = rightInput.mode
        set(value) {
            rightInput.mode = value
        }

    /**
     * The setter writes both inputs but the getter reads only the right one, so the two stay equal
     * only while inputType is changed through this property.
     */
    var inputType
        get() = rightInput.inputType
        set(value) {
            rightInput.inputType = value
            leftInput.inputType = value
        }

    /**
     * This uses the same pattern as inputType, with the getter on the left input. Init sets it
     * from android:maxLines, with a default of 1.
     */
    var maxLines
        get() = leftInput.maxLines
        set(value) {
            leftInput.maxLines = value
            rightInput.maxLines = value
        }

    /**
     * The status line turns to errorStatusTextColor when either side is ERROR. Example: left ERROR
     * and right DEFAULT give the error colour, and then setting left back to DEFAULT gives
     * defaultStatusColor because right is not ERROR. The colour is only recomputed here and in
     * rightState.
     */
    var leftState
        get() = leftInput.state
        set(value) {
            leftInput.state = value
            if (value != InputState.ERROR && rightState != InputState.ERROR) {
                status.setTextColor(defaultStatusColor)
            } else {
                status.setTextColor(errorStatusTextColor)
            }
        }

    /**
     * This mirrors leftState: it writes the right input first, then reads leftState from the left
     * input to decide the shared status colour.
     */
    var rightState
        get() = rightInput.state
        set(value) {
            rightInput.state = value
            if (value != InputState.ERROR && leftState != InputState.ERROR) {
                status.setTextColor(defaultStatusColor)
            } else {
                status.setTextColor(errorStatusTextColor)
            }
        }

    var leftHint
        get() = leftInput.hint
        set(value) {
            leftInput.hint = value
        }

    var rightHint
        get() = rightInput.hint
        set(value) {
            rightInput.hint = value
        }

    /**
     * The backing field keeps the last assigned listener so the getter can return it, while the
     * left input holds the copy that is actually invoked. The other listener and key listener
     * properties below split their state the same way.
     */
    var leftEditorActionListener: ((Int, KeyEvent?) -> Unit)? = null
        set(value) {
            field = value
            leftInput.editorActionListener = value
        }

    var rightEditorActionListener: ((Int, KeyEvent?) -> Unit)? = null
        set(value) {
            field = value
            rightInput.editorActionListener = value
        }

    var leftFocusChangeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            leftInput.focusChangeListener = value
        }

    var rightFocusChangeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            rightInput.focusChangeListener = value
        }

    var leftText
        get() = leftInput.text
        set(value) {
            leftInput.text = value
        }

    var rightText
        get() = rightInput.text
        set(value) {
            rightInput.text = value
        }

    var leftImeOptions
        get() = leftInput.imeOptions
        set(value) {
            leftInput.imeOptions = value
        }

    var rightImeOptions
        get() = rightInput.imeOptions
        set(value) {
            rightInput.imeOptions = value
        }

    var leftKeyListener: KeyListener? = null
        set(value) {
            field = value
            leftInput.keyListener = value
        }

    var rightKeyListener: KeyListener? = null
        set(value) {
            field = value
            rightInput.keyListener = value
        }

    var leftPrefix
        get() = leftInput.prefix
        set(value) {
            leftInput.prefix = value
        }

    var leftPostfix
        get() = leftInput.postfix
        set(value) {
            leftInput.postfix = value
        }

    var rightPrefix
        get() = rightInput.prefix
        set(value) {
            rightInput.prefix = value
        }

    var rightPostfix
        get() = rightInput.postfix
        set(value) {
            rightInput.postfix = value
        }

    /**
     * The inner input delivers the changed text as a String, and assigning null passes null to the
     * input as well.
     */
    var onLeftTextChangeListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            leftInput.onTextChangeListener = value
        }
    var onRightTextChangeListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            rightInput.onTextChangeListener = value
        }

    /**
     * This runs after every initializer declared above it, so the colour caches already hold their
     * resource defaults when they serve as attribute fallbacks below.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view here, and every findViewById call that follows
        // depends on it.
        inflater.inflate(LayoutRes.group_input_view, this, true)
        title = findViewById(IdRes.title)
        titleDescription = findViewById(IdRes.titleDescription)
        status = findViewById(IdRes.statusTextView)
        leftInput = findViewById(IdRes.leftBaseInputView)
        rightInput = findViewById(IdRes.rightBaseInputView)

        // Passing 0 for both default style arguments means only the attribute set and the theme
        // supply values. The array must be recycled, which happens after the last read below.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.design_group_input_view,
            0,
            0
        )
        // A missing text attribute becomes an empty string, so the later toString calls never see
        // null.
        val leftText = typedArray.getText(StyleableAttrs.design_group_input_view_design_leftText) ?: ""
        val leftHint = typedArray.getText(StyleableAttrs.design_group_input_view_design_leftHint) ?: ""
        val rightText = typedArray.getText(StyleableAttrs.design_group_input_view_design_rightText) ?: ""

        val rightHint = typedArray.getText(StyleableAttrs.design_group_input_view_design_rightHint) ?: ""

        // The visibility flags default to true, but each block below also hides its view when the
        // text is empty. A title therefore shows only when showTitle is true and a non-empty title
        // is given.
        val showTitle = typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_showTitle, true)
        // The locals named title and titleDescription shadow the view properties, which is why the
        // this. prefix is used when they are applied below.
        val title = typedArray.getText(StyleableAttrs.design_group_input_view_design_title)

        val showTitleDescription = typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_showTitleDescription, true)
        val titleDescription = typedArray.getText(StyleableAttrs.design_group_input_view_design_titleDescription)

        val showStatus = typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_showStatus, true)
        val statusText = typedArray.getText(StyleableAttrs.design_group_input_view_design_status) ?: ""

        val leftSelectMode = typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_leftSelectMode, false)
        val rightSelectMode = typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_rightSelectMode, false)

        // When the attributes are absent, maxLines defaults to 1 and inputType to the integer 1.
        // Both values are applied to both inputs below.
        val maxLines = typedArray.getInteger(StyleableAttrs.design_group_input_view_android_maxLines, 1)

        val inputType = typedArray.getInteger(StyleableAttrs.design_group_input_view_android_inputType, 1)

        setShowLeftClear(typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_showLeftClear, true))
        setShowRightClear(typedArray.getBoolean(StyleableAttrs.design_group_input_view_design_showRightClear, true))

        // getString returns null for a missing attribute, and the elvis operator turns that into
        // an empty affix on each side.
        leftPrefix = typedArray.getString(StyleableAttrs.design_group_input_view_design_leftPrefix) ?: ""
        leftPostfix = typedArray.getString(StyleableAttrs.design_group_input_view_design_leftPostfix) ?: ""
        rightPrefix = typedArray.getString(StyleableAttrs.design_group_input_view_design_rightPrefix) ?: ""
        rightPostfix = typedArray.getString(StyleableAttrs.design_group_input_view_design_rightPostfix) ?: ""

        // Each colour falls back to the cached resource default and goes through the public
        // setter, so both inputs receive the same value as the field.
        setDefaultNormalBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_defaultNormalBackgroundColor,
                defaultNormalBackgroundColor
            )
        )
        setDefaultHighlightedBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_defaultHighlightedBackgroundColor,
                defaultHighlightedBackgroundColor
            )
        )
        setDefaultStatusColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_defaultStatusColor,
                defaultStatusColor
            )
        )
        setWarningNormalBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_warningNormalBackgroundColor,
                warningNormalBackgroundColor
            )
        )
        setWarningHighlightedBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_warningHighlightedBackgroundColor,
                warningHighlightedBackgroundColor
            )
        )
        setErrorNormalBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_errorNormalBackgroundColor,
                errorNormalBackgroundColor
            )
        )
        setErrorHighlightedBackgroundColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_errorHighlightedBackgroundColor,
                errorHighlightedBackgroundColor
            )
        )
        setErrorStatusTextColor(
            typedArray.getColor(
                StyleableAttrs.design_group_input_view_design_errorStatusTextColor,
                errorStatusTextColor
            )
        )

        // IME options default to EditorInfo.IME_ACTION_NEXT on both sides and are read as plain
        // integers, so combined flags set in XML pass through unchanged.
        leftImeOptions = typedArray.getInteger(StyleableAttrs.design_group_input_view_design_leftImeOptions, EditorInfo.IME_ACTION_NEXT)
        rightImeOptions = typedArray.getInteger(StyleableAttrs.design_group_input_view_design_rightImeOptions, EditorInfo.IME_ACTION_NEXT)

        // Read as a view id reference. -1 when absent, which equals View.NO_ID. These properties
        // are declared later but have no backing field, so assigning them here is valid.
        leftInputNextFocusRightId = typedArray.getResourceId(StyleableAttrs.design_group_input_view_design_leftInputNextFocusRightId, -1)
        rightInputNextFocusRightId = typedArray.getResourceId(StyleableAttrs.design_group_input_view_design_rightInputNextFocusRightId, -1)

        // Visibility is decided once here from the flag and the text. setTitle and
        // setTitleDescription later change only the text, so a title hidden at inflation stays
        // hidden until setShowTitle(true) is called. The description has no such switch.
        this.title.text = title
        ViewUtils.setVisible(this.title, showTitle && !title.isNullOrEmpty())

        this.titleDescription.text = titleDescription
        ViewUtils.setVisible(this.titleDescription, showTitleDescription && !titleDescription.isNullOrEmpty())

        this.leftHint = leftHint.toString()

        this.rightHint = rightHint.toString()

        this.maxLines = maxLines

        this.inputType = inputType

        // The text goes in after the hint, maxLines and inputType have been set on the inputs.
        this.rightText = rightText.toString()
        this.leftText = leftText.toString()

        // The status line behaves like the title: it is hidden here when its text is empty or
        // showStatus is false, and setStatus later changes only its text.
        this.status.text = statusText
        ViewUtils.setVisible(this.status, showStatus && statusText.isNotEmpty())

        // Mode is applied last among the input settings, mapping the two boolean attributes onto
        // InputMode.
        leftInput.mode = if (leftSelectMode) InputMode.SELECT else InputMode.INPUT
        rightInput.mode = if (rightSelectMode) InputMode.SELECT else InputMode.INPUT

        // The array is recycled only after the final attribute read, and it must not be read after
        // this point.
        typedArray.recycle()

        // Vertical orientation stacks the inflated children in their layout order.
        orientation = VERTICAL
    }

    /**
     * This is declared after init but has no backing field, so the value lives only in the left
     * input.
     */
    var leftOnClearListener
        get() = leftInput.onClearListener
        set(value) {
            leftInput.onClearListener = value
        }

    var rightOnClearListener
        get() = rightInput.onClearListener
        set(value) {
            rightInput.onClearListener = value
        }

    /**
     * This delegates to the left input's clearEditFocus, and this class keeps no focus state of
     * its own.
     */
    fun clearLeft() {
        leftInput.clearEditFocus()
    }

    fun clearRight() {
        rightInput.clearEditFocus()
    }

    /**
     * These getters return the cached fields or the current view text. A colour getter reports the
     * last value passed to its setter, even if an inner input was changed some other way.
     */
    fun getStatus() = status.text
    fun getDefaultHighlightedBackgroundColor() = defaultHighlightedBackgroundColor
    fun getDefaultNormalBackgroundColor() = defaultNormalBackgroundColor
    fun getDefaultStatusColor() = defaultStatusColor
    fun getErrorHighlightedBackgroundColor() = errorHighlightedBackgroundColor
    fun getErrorNormalBackgroundColor() = errorNormalBackgroundColor
    fun getErrorStatusTextColor() = errorStatusTextColor

    fun getHintColor() = hintColor

    fun getTextColor() = textColor
    fun getTitle() = title.text
    fun getTitleDescription() = titleDescription.text

    fun getTitleDescriptionTextColor() = titleDescriptionTextColor
    fun getTitleTextColor() = titleTextColor

    fun getWarningHighlightedBackgroundColor() = warningHighlightedBackgroundColor
    fun getWarningNormalBackgroundColor() = warningNormalBackgroundColor

    /**
     * Each colour setter follows the same order: update the cache, then copy it to both inputs, so
     * the getter and the two inputs agree.
     */
    fun setDefaultHighlightedBackgroundColor(value: Int) {
        defaultHighlightedBackgroundColor = value
        leftInput.defaultHighlightedBackgroundColor = defaultHighlightedBackgroundColor
        rightInput.defaultHighlightedBackgroundColor = defaultHighlightedBackgroundColor
    }

    fun setDefaultNormalBackgroundColor(value: Int) {
        defaultNormalBackgroundColor = value
        leftInput.defaultNormalBackgroundColor = defaultNormalBackgroundColor
        rightInput.defaultNormalBackgroundColor = defaultNormalBackgroundColor
    }

    /**
     * Only the inputs get the new colour here. The group's own status view is recoloured from the
     * cached value on the next leftState or rightState assignment.
     */
    fun setDefaultStatusColor(value: Int) {
        defaultStatusColor = value
        leftInput.defaultStatusColor = defaultStatusColor
        rightInput.defaultStatusColor = defaultStatusColor
    }

    fun setErrorHighlightedBackgroundColor(value: Int) {
        errorHighlightedBackgroundColor = value
        leftInput.errorHighlightedBackgroundColor = errorHighlightedBackgroundColor
        rightInput.errorHighlightedBackgroundColor = errorHighlightedBackgroundColor
    }

    fun setErrorNormalBackgroundColor(value: Int) {
        errorNormalBackgroundColor = value
        leftInput.errorNormalBackgroundColor = errorNormalBackgroundColor
        rightInput.errorNormalBackgroundColor = errorNormalBackgroundColor
    }

    fun setErrorStatusTextColor(value: Int) {
        errorStatusTextColor = value
        leftInput.errorStatusTextColor = errorStatusTextColor
        rightInput.errorStatusTextColor = errorStatusTextColor
    }

    fun setHintColor(value: Int) {
        hintColor = value
        leftInput.hintColor = hintColor
        rightInput.hintColor = hintColor
    }

    var leftInputNextFocusRightId
        get() = leftInput.inputNextFocusRightId
        set(value) { leftInput.inputNextFocusRightId = value }

    var rightInputNextFocusRightId
        get() = rightInput.inputNextFocusRightId
        set(value) { rightInput.inputNextFocusRightId = value }

    /**
     * Highlighting is set per side, with no cached copy and no getter on this class.
     */
    fun setLeftHighlighted(value: Boolean) {
        leftInput.highlighted = value
    }

    fun setRightHighlighted(value: Boolean) {
        rightInput.highlighted = value
    }

    fun setShowLeftClear(value: Boolean) {
        leftInput.showClear = value
    }

    fun setShowRightClear(value: Boolean) {
        rightInput.showClear = value
    }

    /**
     * This changes visibility only and ignores whether the title text is empty.
     */
    fun setShowTitle(value: Boolean) {
        ViewUtils.setVisible(title, value)
    }

    /**
     * Visibility stays as init set it, so text assigned to a status line that was hidden at
     * inflation is not shown.
     */
    fun setStatus(value: CharSequence?) {
        status.text = value
    }

    /**
     * The colour is pushed to both inputs, while the title and description views keep their own
     * colours.
     */
    fun setTextColor(value: Int) {
        textColor = value
        leftInput.textColor = textColor
        rightInput.textColor = textColor
    }

    fun setTitle(value: CharSequence?) {
        title.text = value
    }

    fun setTitleDescription(value: CharSequence?) {
        titleDescription.text = value
    }

    /**
     * Unlike the input colours, the title colours apply to this view's own TextViews and are not
     * forwarded.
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
        leftInput.warningHighlightedBackgroundColor = warningHighlightedBackgroundColor
        rightInput.warningHighlightedBackgroundColor = warningHighlightedBackgroundColor
    }

    fun setWarningNormalBackgroundColor(value: Int) {
        warningNormalBackgroundColor = value
        leftInput.warningNormalBackgroundColor = warningNormalBackgroundColor
        rightInput.warningNormalBackgroundColor = warningNormalBackgroundColor
    }

    /**
     * These nested types are separate from InputState and InputMode, which the state and mode
     * properties use, and no code here converts between them.
     */
    enum class State {
        DEFAULT, WARNING, ERROR
    }

    enum class Mode {
        INPUT, SELECT
    }
}
