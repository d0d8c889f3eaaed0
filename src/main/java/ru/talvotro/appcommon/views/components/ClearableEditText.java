package ru.talvotro.appcommon.views.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import ru.talvotro.appcommon.AppResources;

/**
 * Customized text field view
 * with text listening and a button for clearing text
 */
public class ClearableEditText extends LinearLayout implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener {

    //region Constructor

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(AppResources.LayoutIds.view_clearable_edittext, this);

        this.editText = (EditText) findViewById(AppResources.ResIds.clearable_edit_text_input);
        this.editText.setHint(this.hint);
        this.editText.addTextChangedListener(this);
        this.editText.setOnFocusChangeListener(this);

        this.clearButton = (ImageButton) findViewById(AppResources.ResIds.clearable_edit_text_clear_button);
        this.clearButton.setOnClickListener(this);
    }

    //endregion

    //region Variables

    private ImageButton clearButton;
    private EditText editText;

    private String hint = "";

    private ClearableTextListener listener;

    //endregion

    //region TextWatcher implementation

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        this.updateClearButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

        this.notifyListener();
    }

    //endregion

    //region View.OnClickListener implementation

    @Override
    public void onClick(View view) {

        this.editText.setText("");
    }

    //endregion

    //region View.OnFocusChangeListener implementation

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (!hasFocus) {
            lastFocusLostTime = System.currentTimeMillis();
        }
    }

    //endregion

    //region Public

    /**
     * Get user input
     *
     * @return the text that was entered
     * by the user in clearable edit text field
     */
    public String getText() {

        return this.editText.getText() != null && this.editText.length() > 0 ?
                this.editText.getText().toString() : "";
    }

    /**
     * Restores focus to the edit text field if it
     * was lost less than 250 ms before
     */
    public void restoreFocus() {

        if (lastFocusLostTime != -1) {
            if (System.currentTimeMillis() - lastFocusLostTime < 250) {
                this.editText.requestFocus();
                lastFocusLostTime = -1;
            }
        }
    }

    /**
     * Set hint string for text field
     *
     * @param hint Hint string
     */
    public void setHint(String hint) {

        this.hint = hint;
        this.editText.setHint(hint);
    }

    /**
     * Set max length of characters in text field
     *
     * @param maxLength Max length of characters
     */
    public void setMaxLength(int maxLength) {

        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Set EditorText type
     * @param input Input type
     */
    public void setInputType(int input) {
        this.editText.setInputType(input);
    }

    /**
     * Set text change callback listener
     *
     * @param listener Listener that is triggered when text changes
     */
    public void setOnTextChangedListener(ClearableTextListener listener) {

        this.listener = listener;
    }

    /**
     * Set text field value
     * @param text Given text value for text field
     */
    public void setText(String text) {
        this.editText.setText(text);
    }

    //endregion

    //region Private

    private void notifyListener() {

        if (this.listener != null) {

            this.listener.onTextChanged();
        }
    }

    private void setClearButtonVisible(boolean visible) {

        this.clearButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateClearButton() {

        if (this.editText.getText().length() < 1) {
            this.setClearButtonVisible(false);
        } else {
            this.setClearButtonVisible(true);
        }
    }

    //endregion

    //region Classes

    /**
     * Text change callback listener
     */
    public interface ClearableTextListener {

        void onTextChanged();
    }

    //endregion

    //region Focus Variables

    private long lastFocusLostTime = -1;

    //endregion
}
