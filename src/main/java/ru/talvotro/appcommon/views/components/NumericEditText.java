package ru.talvotro.appcommon.views.components;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.talvotro.appcommon.helpers.StringUtils;

/**
 * Customized AppCompatEditText
 * that is used for inputted number processing
 */
public class NumericEditText extends AppCompatEditText implements TextWatcher {

    //region Constructor

    public NumericEditText(Context context) {
        super(context);
        this.configureInputType();
    }

    public NumericEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.configureInputType();
    }

    public NumericEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.configureInputType();
    }

    //endregion

    //region Interfaces

    public interface NumericTextListener {

        void onTextChanged();
    }

    //endregion

    //region Variables

    private String unitSuffix;
    private NumericTextListener listener;
    private boolean updating;

    private int maxLength = 9;

    //endregion

    //region Super

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        this.removeTextChangedListener(this);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        CharSequence normalized = StringUtils.normalize(text);

        if (!StringUtils.isEmpty(normalized)) {

            // we should cut number if it contains more digits than specified!
            if (maxLength > 0 && normalized.length() > maxLength) {
                normalized = normalized.subSequence(0, maxLength);
            }

            if (!StringUtils.isEmpty(this.unitSuffix)) {
                normalized = normalized + this.unitSuffix;
            }
        }

        super.setText(normalized, type);
    }

    //endregion

    //region TextWatcher implementation

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!this.updating) {

            this.updating = true;

            int position = this.getSelectionStart();
            this.setText(s);
            this.setSelection(Math.min(position, this.length()));

            this.updating = false;

            this.notifyListener();
        }
    }

    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);

        // Unit must be not selected!
        if (this.length() > 0) {

            int suffixLength = this.unitSuffix != null ? this.unitSuffix.length() : 0;
            int selectionEnd = Math.max(this.length() - suffixLength, 0);

            start = Math.min(start, selectionEnd);
            end = Math.min(end, selectionEnd);

            this.setSelection(start, end);
        }
    }

    //endregion

    //region Public

    /**
     * Set maximum length possible for user input
     *
     * @param maxLength Max possible length
     */
    public void setMaxLength(int maxLength) {

        this.maxLength = maxLength;
    }

    /**
     * Listener that handles text change processing
     * for a NumericEditText object
     *
     * @param listener The {@link NumericTextListener} that will be triggered for processing
     */
    public void setOnTextChangedListener(NumericTextListener listener) {

        this.listener = listener;
    }

    /**
     * @param unitString Sets unit suffix
     */
    public void setUnitString(String unitString) {

        this.unitSuffix = " " + unitString;
    }

    //endregion

    //region Private

    private void notifyListener() {

        if (this.listener != null) {

            this.listener.onTextChanged();
        }
    }

    private void configureInputType() {

        this.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    //endregion
}
