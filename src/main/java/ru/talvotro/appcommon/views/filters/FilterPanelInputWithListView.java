/*
 * Numeric input with a single-choice list of preset values beneath it, backed by an
 * InputWithListFilterProvider. Typed text is written to the provider as the value. Tapping a
 * preset asks the provider for that option's value, stores it and shows it in the field, after
 * which the base class closes the panel. Any editor action also closes the panel, and losing focus
 * on the input hides the keyboard. setProvider must run before any interaction, because the
 * callbacks use the provider unguarded.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.KeyboardHelper;
import ru.talvotro.appcommon.infrastructure.providers.filterproviders.InputWithListFilterProvider;
import ru.talvotro.appcommon.views.components.NumericEditText;

public class FilterPanelInputWithListView extends BaseFilterPanelListView
        implements View.OnFocusChangeListener, TextView.OnEditorActionListener, NumericEditText.NumericTextListener {

    private InputWithListFilterProvider provider;

    private NumericEditText inputField;

    public FilterPanelInputWithListView(Context context) {
        this(context, null);
    }

    public FilterPanelInputWithListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelInputWithListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(AppResources.LayoutIds.view_filter_panel_input_with_list, this);
        bindViews(rootView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // All three listeners are set only while attached and cleared on detach, so the field
        // never calls back into a detached panel.
        inputField.setOnFocusChangeListener(this);
        inputField.setOnEditorActionListener(this);
        inputField.setOnTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        inputField.setOnFocusChangeListener(null);
        inputField.setOnEditorActionListener(null);
        inputField.setOnTextChangedListener(null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Returns early when focus is gained or when the view is not the input field; the keyboard
        // is hidden only when the input loses focus.
        if (hasFocus || (v.getId() != AppResources.ResIds.filter_options_input))
            return;

        KeyboardHelper.hideKeyboard(this);
    }

    @Override
    protected int getChoiceMode() {
        return ListView.CHOICE_MODE_SINGLE;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        inputField = (NumericEditText) rootView.findViewById(AppResources.ResIds.filter_options_input);
    }

    @Override
    protected void onOptionSelected(View view, int position) {
        // The provider maps the tapped position to a value. That value becomes the filter value
        // and is echoed into the field.
        String optionValue = provider.selectOption(position);
        provider.setValue(optionValue);
        inputField.setText(optionValue);
    }

    public void setProvider(InputWithListFilterProvider provider) {
        this.provider = provider;
        setHeaderText(this.provider.getTitle());
        inputField.setHint(provider.getHint());
        inputField.setUnitString(provider.getUnitString());
        inputField.setMaxLength(provider.getMaxLength());

        // Left untouched when the provider has no value, so the hint stays visible.
        if (provider.getValue() != null)
            inputField.setText(provider.getValue());

        ArrayList<String> listData = new ArrayList<>();
        for (int i = 0; i < this.provider.getOptionCount(); i++)
            listData.add(this.provider.getOption(i));

        // The list is rebuilt from the provider each time this is called.
        OptionsAdapter adapter = new OptionsAdapter(getContext(), listData);
        setOptionsAdapter(adapter);
    }

    /**
     * Every editor action, not only the done key, closes the panel; returning true marks the
     * action as handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        notifyClose();
        return true;
    }

    @Override
    public void onTextChanged() {
        // Stores the full text on every change, an empty string included; the range panels store
        // null instead.
        String value = inputField.getText().toString();
        provider.setValue(value);
    }

    /**
     * getView always inflates the text-row layout and reads each label from the provider by
     * position; the data list only sets how many rows there are.
     */
    private class OptionsAdapter extends ArrayAdapter<String> {

        OptionsAdapter(Context context, ArrayList<String> data) {
            super(context, AppResources.LayoutIds.view_filter_panel_list_radio, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterPanelListItemView itemView;

            // Reuses a recycled row when one is offered; either way the label is reset, so no
            // stale text remains.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                itemView = (FilterPanelListItemView) inflater.inflate(AppResources.LayoutIds.view_filter_panel_list_text, parent, false);
            } else {
                itemView = (FilterPanelListItemView) convertView;
            }

            itemView.setItemDescription(provider.getOption(position));

            return itemView;
        }
    }

}
