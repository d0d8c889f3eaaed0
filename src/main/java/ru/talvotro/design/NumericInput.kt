/*
 * An EditText for numbers with an optional prefix and postfix. configure installs the background,
 * a key filter, a MaskTextWatcher driven by a MaskedTextFormatter, and an editor-action handler.
 * The watcher's callback passes its text through extractDigits to rawInputListener, and
 * rawTextValue reads the same digits on demand. The two attribute constructors configure the view
 * only when an AttributeSet is present, while the programmatic constructor always does.
 */
package ru.talvotro.design

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.input.mask.MaskTextWatcher

class NumericInput : AppCompatEditText {

    constructor(context: Context, prefix: String, postfix: String, allowEmptyValue: Boolean, maxLength: Int) : super(context) {
        configure(prefix, postfix, allowEmptyValue, maxLength)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumericInput)
            val prefix = typedArray.getString(R.styleable.NumericInput_inputPrefix) ?: ""
            val postfix = typedArray.getString(R.styleable.NumericInput_inputPostfix) ?: ""
            val allowEmptyValue = typedArray.getBoolean(R.styleable.NumericInput_allowEmptyValue, false)
            // Defaults are an empty prefix and postfix, empty values not allowed, and a max length
            // of 9; the array is recycled before configure because only these copied values are
            // needed.
            val maxLength = typedArray.getInt(R.styleable.NumericInput_maxLength, 9)
            typedArray.recycle()
            configure(prefix, postfix, allowEmptyValue, maxLength)
        }
    }

    var rawInputListener: ((String) -> Unit)? = null

    var formattedText: CharSequence?
        get() = text
        set(value) = setText(value)

    /**
     * Reading strips every non-digit, so "12 345 m" reads as "12345". Writing sets the text as
     * given, so the installed text watchers see it like a typed change.
     */
    var rawTextValue: CharSequence?
        get() = text?.extractDigits()
        set(value) = setText(value)

    private var actionListener: (() -> Unit)? = null

    fun setActionListener(listener: () -> Unit) {
        actionListener = listener
    }

    private fun configure(prefix: String, postfix: String, allowEmptyValue: Boolean, maxLength: Int) {
        setBackgroundResource(R.drawable.background_input_view)
        val maskedTextFormatter = MaskedTextFormatter(
                prefix = prefix,
                postfix = postfix,
                maxLength = maxLength,
                allowEmptyNumericValue = allowEmptyValue
        )
        val digits = "0123456789"
        // Only digits and the characters of the prefix, the postfix and the group separator can be
        // typed. The separator already holds its value here because property initializers run
        // before a secondary constructor body.
        keyListener = DigitsKeyListener.getInstance("$digits$prefix$postfix$groupSeparator")
        addTextChangedListener(MaskTextWatcher(maskedTextFormatter) { text ->
            rawInputListener?.invoke(text.extractDigits().toString())
        })
        setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener when {
                // Handles the IME Done action and a hardware Enter key-down. Returning true marks
                // the event consumed even when no actionListener is set, while an Enter key-up
                // falls through to false.
                actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                    actionListener?.invoke()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Char.isDigit accepts Unicode digits from any script, not only 0–9; the result is a
     * StringBuilder, which callers turn into a String where they need one.
     */
    private fun CharSequence.extractDigits(): CharSequence {
        val digitsString = StringBuilder()
        for (i in 0 until length) {
            val char = get(i)
            if (char.isDigit()) {
                digitsString.append(char)
            }
        }
        return digitsString
    }

    private val groupSeparator = '\u2009'
}
