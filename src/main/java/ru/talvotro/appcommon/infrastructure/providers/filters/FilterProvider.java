/*
 * Holds the option list and the current selection for one search filter, and pushes selection
 * changes into a shared ListingSearchCriteria through subclass hooks. A subclass constructor calls
 * initialize with all options and the starting selection. The UI then reads options and display
 * text and calls setIndexSelected, which updates the selection, re-sorts it with compare, calls
 * insertDefaultValues to refill an emptied selection and finally calls valueChanged so the
 * subclass can write the result into the criteria. Single-select and multi-select modes differ
 * only in setIndexSelected and in which selection getters may be called.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

/**
 * Provides filters for criteria editing
 */
public abstract class FilterProvider<T> implements IFilterProvider, Comparator<T> {
    /**
     * Contains filter caption
     */
    private String mCaption;
    /**
     * Indicates should check only one filter item or multiple
     */
    private boolean mAllowMultiSelect;
    /**
     * Objects for editing in search form
     */
    private ListingSearchCriteria mListingSearchCriteria;
    /**
     * Contains list of option values for selection
     */
    private ArrayList<T> mOptions;
    /**
     * Contains list of selected option values, taken from the list of options values
     */
    private ArrayList<T> mSelectedOptions;
    /**
     * Contains list of all options values
     */
    private ArrayList<T> mAllOptions;
    /**
     * Contains resource id of image for filter
     */
    private Integer mImageResourceId;

    protected ListingSearchCriteria getListingSearchCriteria() {
        return this.mListingSearchCriteria;
    }

    protected List<T> getAllOptions() {
        return mAllOptions;
    }

    protected List<T> getSelectedOptions() {
        return mSelectedOptions;
    }

    /**
     * Replaces only the visible options, leaving the full list and the selection unchanged; a
     * selected value outside the new list reads back as index -1.
     */
    protected void setOptions(List<T> options) {
        this.mOptions = new ArrayList<>(options);
    }

    public FilterProvider(ListingSearchCriteria criteria, boolean allowMultiSelect, Integer imageResourceId) {
        this(null, criteria, allowMultiSelect, imageResourceId);
    }

    public FilterProvider(Integer captionResourceId, ListingSearchCriteria criteria, boolean allowMultiSelect) {
        this(captionResourceId, criteria, allowMultiSelect, null);
    }

    public FilterProvider(Integer captionResourceId, ListingSearchCriteria criteria, boolean allowMultiSelect, Integer imageResourceId) {
        // The caption is resolved to a string once, here; a null resource id gives an empty
        // caption.
        this.mCaption = captionResourceId != null ? App.getContext().getString(captionResourceId) : "";
        this.mAllowMultiSelect = allowMultiSelect;
        this.mListingSearchCriteria = criteria;
        this.mImageResourceId = imageResourceId;
    }

    /**
     * Fills collection of item values and collection of selected item values
     *
     * @param options         All possible options values
     * @param selectedOptions Selected values, each of which has to exist in options
     */
    protected void initialize(ArrayList<T> options, ArrayList<T> selectedOptions) {
        // Rejects any starting value that is absent from options with IllegalArgumentException
        // before any field is set; an empty selection always passes.
        for (T selectedOptionsItem : selectedOptions) {
            if (!options.contains(selectedOptionsItem))
                throw new IllegalArgumentException("All values in parameter:selectedOptions have to exist in parameter:options");
        }

        // Each list is copied, so later edits to the caller's lists do not affect this provider.
        this.mOptions = new ArrayList<>(options);
        this.mAllOptions = new ArrayList<>(options);
        this.mSelectedOptions = new ArrayList<>(selectedOptions);
    }


    public void setIndexSelected(int index, Boolean selected) {
        if (!selected) {
            // Deselecting removes the value and does nothing if it was not selected.
            mSelectedOptions.remove(mOptions.get(index));
        } else if (!mSelectedOptions.contains(mOptions.get(index))) {
            // In single-select mode a new choice replaces the old one: with A selected, choosing B
            // clears the list and leaves only B. Choosing a value that is already selected changes
            // nothing.
            if (!mAllowMultiSelect) {
                mSelectedOptions.clear();
            }
            mSelectedOptions.add(mOptions.get(index));
        }
        Collections.sort(mSelectedOptions, this);

        // Runs before valueChanged, so the subclass writes the refilled default rather than an
        // empty selection.
        if (getSelectedOptions().size() == 0) {
            insertDefaultValues();
        }

        // Called on every path, including when the selection did not change.
        valueChanged();
    }

    public boolean isIndexSelected(int i) {
        return mSelectedOptions.contains(mOptions.get(i));
    }

    @Override
    public void refresh() {

    }

    public void clearIrrelevantCriteria() {

    }

    public abstract boolean getIsRelevant();

    public abstract FilterState[] getRelevantFilterStates();

    public abstract void valueChanged();

    /**
     * @return Caption for displaying on the filter or name of filter
     */
    @Override
    public String getCaption() {
        return mCaption;
    }

    /**
     * Sets caption for displaying on the filter or name of filter
     */
    public void setCaption(String caption) {
        mCaption = caption;
    }

    /**
     * @return Allows selecting of several items of filter
     */
    public boolean getAllowMultiSelect() {
        return mAllowMultiSelect;
    }

    public String getDisplayValue(int index) {
        return mOptions.get(index).toString();
    }

    public String getDisplay() {
        return mSelectedOptions.size() == 0 ? App.getContext().getResources().getString(R.string.any) : Helpers.join(mSelectedOptions);
    }

    public int getSelectedIndex() {
        // Throws in multi-select mode, and the other three selection getters likewise throw in the
        // mode they do not serve, so callers must pick the getter that matches the mode.
        if (mAllowMultiSelect) {
            throw new RuntimeException("Multi-select is allowed. Use getSelectedIndices instead.");
        } else {
            // A result of -1 means nothing is selected or the selected value is no longer among
            // the visible options.
            int index = -1;

            if (mSelectedOptions.size() != 0) {
                T selectedOption = mSelectedOptions.get(0);

                if (selectedOption != null) {
                    index = mOptions.indexOf(selectedOption);
                }
            }

            return index;
        }
    }

    public ArrayList<Integer> getSelectedIndices() {
        if (!mAllowMultiSelect) {
            throw new RuntimeException("Multi-select is not allowed. Use getSelectedIndex instead.");
        } else {
            ArrayList<Integer> integers = new ArrayList<>();

            for (T selectedOption : getSelectedOptions()) {
                // An entry is -1 for a selected value that setOptions has hidden.
                integers.add(mOptions.indexOf(selectedOption));
            }

            return integers;
        }
    }

    /**
     * @return Options for selection (name of kitchen types, numbers, etc)
     */
    public List<T> getOptions() {
        return mOptions;
    }

    public int getOptionsCount() {
        return mOptions.size();
    }

    public T getSelectedValue() {
        if (mAllowMultiSelect) {
            throw new RuntimeException("Multi-select is allowed. Use getSelectedValues instead.");
        } else {
            return mSelectedOptions.size() > 0 ? mSelectedOptions.get(0) : null;
        }
    }

    public ArrayList<T> getSelectedValues() {
        if (!mAllowMultiSelect) {
            throw new RuntimeException("Multi-select is not allowed. Use getSelectedValue instead.");
        } else {
            // Returns the live selection list, not a copy, so a caller that stores it sees later
            // changes.
            return mSelectedOptions;
        }
    }

    /**
     * Hook called by setIndexSelected when the selection becomes empty; by default it leaves the
     * selection empty.
     */
    public void insertDefaultValues() {

    }

    public Drawable getImage() {
        // Returns null when no image resource was given.
        if (mImageResourceId != null) {
            return App.getContext().getResources().getDrawable(mImageResourceId);
        } else {
            return null;
        }
    }

    @Override
    public int compare(T first, T second) {
        // Treats all values as equal, so the stable sort in setIndexSelected keeps the selection
        // in insertion order unless a subclass overrides this.
        return 0;
    }
}
