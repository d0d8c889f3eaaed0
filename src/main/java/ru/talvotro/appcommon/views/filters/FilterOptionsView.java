/*
 * Shows a filter provider's options as a checkable list under its caption, keeping the selection
 * in the provider rather than in the list. onFinishInflate looks up the header and list, so
 * setProvider must come after inflation; setProvider then fills in the caption, choice mode and
 * adapter. A row tap and a direct checkbox click both write the new state into the provider. In
 * single-select mode each of them also calls the close listener, so that listener must be set
 * beforehand.
 */
package ru.talvotro.appcommon.views.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.providers.filters.IFilterProvider;

public class FilterOptionsView extends LinearLayout implements AdapterView.OnItemClickListener {
    private IFilterProvider mFilterProvider;
    private FilterDetailsAdapter mAdapter;

    private TextView mHeaderText;
    private ListView mFilterOptions;
    private ICloseFilterOptionsListener mOnCloseFilterOptionsListener;

    public FilterOptionsView(Context context) {
        super(context);
    }

    public FilterOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mHeaderText = (TextView) findViewById(R.id.headerText);
        mFilterOptions = (ListView) findViewById(R.id.filterOptions);
        // The view handles row taps itself, so onItemClick depends on mFilterProvider having been
        // set by setProvider.
        mFilterOptions.setOnItemClickListener(this);
    }

    public void setProvider(IFilterProvider provider) {
        mFilterProvider = provider;

        mHeaderText.setText(mFilterProvider.getCaption());

        if (mFilterProvider.getAllowMultiSelect()) {
            mFilterOptions.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else {
            mFilterOptions.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }

        // The display strings are copied once here, so if the provider's options change,
        // setProvider must be called again to rebuild the adapter.
        ArrayList<String> displayValues = new ArrayList<>();
        for (int i = 0; i < mFilterProvider.getOptionsCount(); i++) {
            displayValues.add(mFilterProvider.getDisplayValue(i));
        }

        mAdapter = new FilterDetailsAdapter(getContext(), R.layout.view_filter_checkbox_item, displayValues);
        mFilterOptions.setAdapter(mAdapter);
    }

    public void setOnCloseFilterOptionsListener(ICloseFilterOptionsListener onCloseFilterOptionsListener) {
        mOnCloseFilterOptionsListener = onCloseFilterOptionsListener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // The provider is set to the opposite of what the checkbox shows, and then the checkbox is
        // reset from what the provider reports, so the provider's answer wins. For example, an
        // unchecked row asks for true, and if the provider keeps it false, the box stays
        // unchecked.
        mFilterProvider.setIndexSelected(position, !checkBox.isChecked());
        checkBox.setChecked(mFilterProvider.isIndexSelected(position));

        if (!mFilterProvider.getAllowMultiSelect()) {
            mOnCloseFilterOptionsListener.onCloseFilterOptions();
        }
    }

    private class FilterDetailsAdapter extends ArrayAdapter<String> {
        public FilterDetailsAdapter(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FilterCheckBoxItemView checkBoxItemView;
            if (convertView == null) {
                // Rows are inflated from this layout and cast, so the layout's root must be a
                // FilterCheckBoxItemView.
                checkBoxItemView = (FilterCheckBoxItemView) LayoutInflater.from(getContext()).inflate(R.layout.view_filter_checkbox_item, parent, false);
            } else {
                checkBoxItemView = (FilterCheckBoxItemView) convertView;
            }

            CheckBox checkBox = (CheckBox) checkBoxItemView.findViewById(R.id.checkBox);
            TextView textView = (TextView) checkBoxItemView.findViewById(R.id.textView);
            textView.setText(getItem(position));

            // A recycled row keeps its old check state and listener, so both are reset here for
            // this position.
            checkBox.setChecked(mFilterProvider.isIndexSelected(position));
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    // The checkbox has already toggled itself by the time of this click, so its
                    // new state is passed as is, unlike the row-tap path, which inverts it.
                    mFilterProvider.setIndexSelected(position, checkBox.isChecked());
                    if (!mFilterProvider.getAllowMultiSelect()) {
                        mOnCloseFilterOptionsListener.onCloseFilterOptions();
                    }
                }
            });

            return checkBoxItemView;
        }
    }

    public interface ICloseFilterOptionsListener {
        void onCloseFilterOptions();
    }

}
