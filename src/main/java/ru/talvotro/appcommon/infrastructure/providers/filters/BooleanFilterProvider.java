/*
 * Base for yes/no filters that implement the provider interface directly rather than through an
 * option list. It resolves its caption and image from resource ids via the app context. It holds
 * one Boolean selection, which starts as false when none is given. Every set calls the subclass's
 * valueChanged so the subclass can copy the value into the criteria. The list-oriented members are
 * stubs: no selected index, empty display text, and getOptions throws.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public abstract class BooleanFilterProvider implements IFilterProvider<Boolean> {
    private String mCaption;
    private Boolean mSelectedValue;
    private ListingSearchCriteria mListingSearchCriteria;
    private Integer mImageResourceId;

    protected BooleanFilterProvider(Integer caption, Boolean selectedValue, ListingSearchCriteria listingSearchCriteria, int imageId) {
        // A null caption id gives an empty caption instead of a resource lookup.
        mCaption = caption != null ? App.getContext().getResources().getString(caption) : "";
        // A null starting value becomes false, so a fresh provider reports a definite state.
        mSelectedValue = selectedValue != null ? selectedValue : false;
        mListingSearchCriteria = listingSearchCriteria;
        mImageResourceId = imageId;
    }

    public Boolean getSelectedValue() {
        return mSelectedValue;
    }

    public void setSelectedValue(Boolean value) {
        mSelectedValue = value;
        // The field is updated first, so valueChanged in a subclass reads the new value through
        // getSelectedValue.
        valueChanged();
    }

    protected ListingSearchCriteria getListingSearchCriteria() {
        return mListingSearchCriteria;
    }

    @Override
    public String getCaption() {
        return mCaption;
    }

    @Override
    public void setCaption(String value) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getDisplayValue(int pos) {
        return "";
    }

    @Override
    public String getDisplay() {
        return "";
    }

    @Override
    public void setIndexSelected(int index, Boolean selected) {

    }

    @Override
    public boolean isIndexSelected(int index) {
        return false;
    }

    @Override
    public int getOptionsCount() {
        // Reports the two Boolean states as two options, even though no option list can be
        // fetched.
        return 2;
    }

    @Override
    public boolean getAllowMultiSelect() {
        return false;
    }

    @Override
    public Drawable getImage() {
        return mImageResourceId != null ? App.getContext().getResources().getDrawable(mImageResourceId) : null;
    }

    @Override
    public List<Boolean> getOptions() {
        // Callers must use getSelectedValue; there is no option list to return.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSelectedIndex() {
        // -1 here and null from getSelectedIndices signal that selection is not index-based.
        return -1;
    }

    @Override
    public ArrayList<Integer> getSelectedIndices() {
        return null;
    }

    @Override
    public void clearIrrelevantCriteria() {

    }

    @Override
    public abstract boolean getIsRelevant();

    @Override
    public abstract FilterState[] getRelevantFilterStates();

    @Override
    public abstract void valueChanged();
}
