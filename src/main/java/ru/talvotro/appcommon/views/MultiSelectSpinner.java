/*
 * A spinner whose tap opens a multi-choice dialog instead of the usual dropdown. performClick
 * builds the labels from the items list and pre-checks every item already in the selected list. It
 * registers this object as the checkbox listener, so each tick edits the selected list directly.
 * The OK button only hands that same list to the listener. The spinner's own face shows whatever
 * setText last put into its one-entry adapter. Items and selected must both be set before the
 * first tap.
 */
package ru.talvotro.appcommon.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import ru.talvotro.appcommon.Helpers;

/**
 * MultiSelect spinner
 */
public class MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    private List<Object> items;
    private List<Object> selected;
    private MultiSpinnerListener listener;
    private Helpers.StringConverter converter;
    String spinnerText;

    public interface MultiSpinnerListener {
        void onItemsSelected(List<Object> selectedItems);
    }

    public MultiSelectSpinner(final Context context) {
        super(context);
        init();
    }

    public MultiSelectSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiSelectSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    /**
     * Edits the selected list at once, on every tick, so closing the dialog without OK keeps the
     * changes. The item is looked up by index in items; remove drops the first equal element, so a
     * duplicate in the selected list survives one untick.
     */
    public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        if (isChecked) {
            getSelected().add(items.get(which));
        } else {
            getSelected().remove(items.get(which));
        }
    }

    @Override
    public boolean performClick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final CharSequence[] titles = new CharSequence[items.size()];
        // A label is the converter's output, or the item joined to an empty string when no
        // converter is set, which gives "null" for a null item.
        for (int i = 0; i < titles.length; i++)
            titles[i] = converter == null ? ("" + items.get(i)) : converter.convert(items.get(i));
        // This local array shadows the selected field. Each checkbox state comes from contains, so
        // it is decided by equals on the items.
        final boolean[] selected = new boolean[items.size()];
        for (int i = 0; i < selected.length; i++)
            selected[i] = getSelected().contains(items.get(i));
        builder.setMultiChoiceItems(titles, selected, this);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                if (getListener() != null) {
                    // Passes the live selected list, the same object that later ticks keep
                    // changing.
                    getListener().onItemsSelected(getSelected());
                }
            }
        });
        builder.show();
        return true;
    }

    public void setText(final String text) {
        spinnerText = text;
        // Swaps in a one-entry adapter so the spinner displays the text in place of any item.
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{text}));
    }

    public MultiSpinnerListener getListener() {
        return listener;
    }

    public void setListener(final MultiSpinnerListener listener) {
        this.listener = listener;
    }

    public List<Object> getSelected() {
        return selected;
    }

    public void setSelected(final List<Object> selected) {
        this.selected = selected;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(final List<Object> items) {
        this.items = items;
    }

    public void setStringConverter(final Helpers.StringConverter converter) {
        this.converter = converter;
    }
}
