/*
 * Floor filter panel with from and to text fields and a "not last floor" toggle, all backed by a
 * FloorFilterProvider. The constructor inflates the layout and binds the widgets. setProvider
 * copies the provider's values into the widgets. While attached, every text edit and every toggle
 * change is written back to the provider. A provider must be set before the user edits anything,
 * because the callbacks use it without a null check.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.infrastructure.providers.filterproviders.FloorFilterProvider;

public class FilterPanelCustomFloorView extends BaseFilterPanelView implements TextWatcher, CompoundButton.OnCheckedChangeListener{

    private EditText fromInput;
    private EditText toInput;
    private CompoundButton notLastFloorToggle;
    private FloorFilterProvider provider;

    public FilterPanelCustomFloorView(Context context) {
        this(context, null);
    }

    public FilterPanelCustomFloorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPanelCustomFloorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this is passed as the root, the layout is attached to this panel and the
        // returned view is this panel itself.
        View rootView = inflater.inflate(AppResources.LayoutIds.view_filter_panel_custom_floor, this);
        bindViews(rootView);
    }

    public void setProvider(FloorFilterProvider provider) {
        this.provider = provider;
        // Requires a non-null provider, and the views must already be bound by the constructor.
        setHeaderText(this.provider.getTitle());
        String from = this.provider.getFrom();
        String to = this.provider.getTo();
        fromInput.setText(from);
        toInput.setText(to);
        // If the panel is already attached, this can trigger onCheckedChanged, which writes the
        // same value back to the provider.
        notLastFloorToggle.setChecked(provider.isNotLastFloor());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fromInput.addTextChangedListener(this);
        toInput.addTextChangedListener(this);
        notLastFloorToggle.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fromInput.removeTextChangedListener(this);
        toInput.removeTextChangedListener(this);
        notLastFloorToggle.setOnCheckedChangeListener(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both bounds are written on every edit, whichever field changed, and an empty field becomes
     * null. Example: from "3" and to empty give setFrom("3") and setTo(null).
     */
    @Override
    public void afterTextChanged(Editable s) {
        String from = (fromInput.length() > 0) ? fromInput.getText().toString() : null;
        provider.setFrom(from);
        String to = (toInput.length() > 0) ? toInput.getText().toString() : null;
        provider.setTo(to);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the toggle's new state directly, with no further checks.
        provider.setNotLastFloor(isChecked);
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        fromInput = (EditText) rootView.findViewById(AppResources.ResIds.filter_options_range_from_input);
        toInput = (EditText) rootView.findViewById(AppResources.ResIds.filter_options_range_to_input);
        // The range field ids match FilterPanelRangeView's, so both layouts must define them.
        notLastFloorToggle = (CompoundButton) rootView.findViewById(AppResources.ResIds.filter_options_floor_not_last_toggle);
    }

}
