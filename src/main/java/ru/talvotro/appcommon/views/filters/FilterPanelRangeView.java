/*
 * From/to range filter panel backed by a RangeFilterProvider. The constructor inflates and binds
 * both fields, and setProvider fills them from the provider. While attached, every edit in either
 * field writes both bounds back. setProvider must be called before the user types, since
 * afterTextChanged uses the provider without a check.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.providers.filterproviders.RangeFilterProvider;

public class FilterPanelRangeView extends BaseFilterPanelView implements TextWatcher {

    private RangeFilterProvider provider;
    private EditText fromInput;
    private EditText toInput;

    public FilterPanelRangeView(Context context) {
        this(context, null);
    }

    public FilterPanelRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(AppResources.LayoutIds.view_filter_panel_range, this);
        bindViews(rootView);
    }

    /**
     * Requires a non-null provider. If the panel is already attached, these setText calls fire
     * afterTextChanged, which writes the values back.
     */
    public void setProvider(RangeFilterProvider provider) {
        this.provider = provider;
        setHeaderText(this.provider.getTitle());
        String to = this.provider.getTo();
        fromInput.setText(this.provider.getFrom());
        toInput.setText(to);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Watchers are added on attach and removed on detach, so edits reach the provider only
        // while the panel is shown.
        fromInput.addTextChangedListener(this);
        toInput.addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fromInput.removeTextChangedListener(this);
        toInput.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both bounds are rewritten on each change and empty fields become null. Example: from empty
     * and to "50" give setFrom(null) and setTo("50").
     */
    @Override
    public void afterTextChanged(Editable s) {
        String from = (fromInput.length() > 0) ? fromInput.getText().toString() : null;
        provider.setFrom(from);
        String to = (toInput.length() > 0) ? toInput.getText().toString() : null;
        provider.setTo(to);
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        fromInput = (EditText) rootView.findViewById(AppResources.ResIds.filter_options_range_from_input);
        toInput = (EditText) rootView.findViewById(AppResources.ResIds.filter_options_range_to_input);
    }
}
