/*
 * A spinner that replaces the default dropdown with a plain Dialog holding a single-choice
 * ListView built from the adapter's items. Width, title and background colour come from setters
 * and are read at each tap. Picking a row sets the spinner's selection and closes the dialog. Each
 * constructor defaults the background to the white colour resource.
 */
package ru.talvotro.appcommon.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import ru.talvotro.appcommon.R;

/**
 * Reusable spinner that wraps around a standard android Spinner and overrides {@link #performClick()} so we can
 * present a smaller dialog box rather than full height.
 */
public class PopUpSpinner extends Spinner {

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the list fills the dialog's width unless
     * setPopUpWidth gives a pixel value.
     */
    private int mPopUpWidth = -1;
    private String mTitle;
    private int mPopupBackground;

    public PopUpSpinner(Context context) {
        super(context);
        // getColor returns a colour value, not a resource id. setPopUpBackgroundColor stores it
        // and later passes it to setBackgroundColor.
        setPopUpBackgroundColor(getResources().getColor(R.color.white));
    }

    public PopUpSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPopUpBackgroundColor(getResources().getColor(R.color.white));
    }

    public PopUpSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPopUpBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setPopUpTitle(String title) {
        mTitle = title;
    }

    public void setPopUpWidth(int popUpWidth) {
        mPopUpWidth = popUpWidth;
    }

    public void setPopUpBackgroundColor(int resId) {
        mPopupBackground = resId;
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        final CharSequence[] items = new CharSequence[adapter.getCount()];
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows show each adapter item's toString, so the adapter must return non-null items.
            items[i] = adapter.getItem(i).toString();
        }

        final ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>
                (getContext(), android.R.layout.simple_list_item_single_choice, items);

        final Dialog dialog = new Dialog(getContext());
        final ListView listView = new ListView(getContext());
        listView.setAdapter(arrayAdapter);
        listView.setLayoutParams(new ViewGroup.LayoutParams(mPopUpWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Runs before the item click listener is attached. It marks the current selection as
        // checked without triggering setSelection or dismissing the dialog.
        listView.performItemClick(listView, getSelectedItemPosition(), getItemIdAtPosition(getSelectedItemPosition()));
        listView.setBackgroundColor(mPopupBackground);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Routes the pick through the spinner's normal selection handling, so any
                // item-selected listener on the spinner hears it.
                setSelection(position);
                dialog.dismiss();
            }
        });

        dialog.setContentView(listView);
        // A title is set only when one is non-empty.
        if (!TextUtils.isEmpty(mTitle)) {
            dialog.setTitle(mTitle);
        }
        dialog.show();

        // Returning true reports the click as handled.
        return true;
    }
}
