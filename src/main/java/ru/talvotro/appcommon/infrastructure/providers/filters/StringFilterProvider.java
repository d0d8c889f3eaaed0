/*
 * Base for filters that hold one free-text value instead of a list of options. Subclasses supply
 * relevance, filter states and valueChanged; setSelectedValue calls valueChanged after storing a
 * new value so the subclass can copy it into the search criteria. The option-list members of
 * IFilterProvider return fixed answers: one option, nothing selected, index -1 and empty display
 * text. getOptions throws UnsupportedOperationException.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public abstract class StringFilterProvider implements IFilterProvider<String>
{
    public StringFilterProvider(String selectedValue, ListingSearchCriteria listingSearchCriteria, Integer imageResourceId)
    {
        // No caption is passed, so the caption is an empty string. The image id is then replaced
        // by the given one, which may be null to show no image.
        this(null, selectedValue, listingSearchCriteria, 0);
        mImageResourceId = imageResourceId;
    }

    protected StringFilterProvider(Integer captionId, String selectedValue, ListingSearchCriteria listingSearchCriteria, int imageResourceId)
    {
        // The caption text is resolved once from the app's string resources.
        mCaption = captionId != null ? App.getContext().getResources().getString(captionId) : "";
        mSelectedValue = selectedValue;
        mListingSearchCriteria = listingSearchCriteria;
        mImageResourceId = imageResourceId;
    }


    public String getSelectedValue(){return mSelectedValue;}
    public void setSelectedValue(String value){
        mSelectedValue = value;
        valueChanged();
    }

    private String mSelectedValue;
    private ListingSearchCriteria mListingSearchCriteria;
    protected ListingSearchCriteria getListingSearchCriteria(){return mListingSearchCriteria;}

    private String mCaption;
    public String getCaption(){return mCaption;}
    public void setCaption(String caption){}

    public void refresh() {}

    public String getDisplayValue(int itemIndex){return "";}

    public String getDisplay(){return "";}

    public void setIndexSelected(int itemIndex, Boolean selected){}

    public boolean isIndexSelected(int itemIndex){return false;}

    public int getOptionsCount(){return 1;}

    private Integer mImageResourceId;

    public boolean getAllowMultiSelect()
    {
        return false;
    }

    public Drawable getImage(){
        // A null resource id yields no drawable.
        return mImageResourceId != null ? App.getContext().getResources().getDrawable(mImageResourceId) : null;
    }

    public abstract boolean getIsRelevant();

    public abstract FilterState[] getRelevantFilterStates();

    public abstract void valueChanged();

    public List<String> getOptions()
    {
        throw new UnsupportedOperationException();
    }

    public int getSelectedIndex()
    {
        return -1;
    }

    public ArrayList<Integer> getSelectedIndices(){
        return null;
    }

    public void clearIrrelevantCriteria(){}
}
