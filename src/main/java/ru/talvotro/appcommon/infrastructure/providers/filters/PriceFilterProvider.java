/*
 * Builds a single-choice price filter from the price ranges that PriceRangeManager returns for the
 * current search criteria, with a value-less item first that stands for no price limit. initialize
 * turns each range into a PriceRangeFilterItem, finds the item whose range Value matches the given
 * price, and passes both lists to the base class; subclasses call it again on refresh. The display
 * text joins the text of the selected items.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.infrastructure.PriceRangeManager;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.PriceRange;

public abstract class PriceFilterProvider extends FilterProvider<PriceRangeFilterItem>
{
    protected PriceFilterProvider(Double selectedValue, int captionId, ListingSearchCriteria criteria, int image)
    {
        super(captionId, criteria, false, image);
        // This runs after field initializers, so mNullItem already exists here.
        initialize(selectedValue);
    }

    protected void initialize(Double selectedValue)
    {
        ArrayList<PriceRange> priceRange;
        try
        {
            priceRange = PriceRangeManager.getPriceRangeForCriteria(getListingSearchCriteria().SearchCriteria);
        }
        catch (Exception e)
        {
            // If loading the ranges fails for any reason, the null item is the only option.
            priceRange = new ArrayList<PriceRange>();
        }

        ArrayList<PriceRangeFilterItem> options = new ArrayList<PriceRangeFilterItem>();
        ArrayList<PriceRangeFilterItem> selectedOptions = new ArrayList<PriceRangeFilterItem>();
        for(PriceRange range : priceRange)
        {
            options.add(new PriceRangeFilterItem(range));
        }

        options.add(0, mNullItem);

        // Matching uses PriceRangeFilterItem.equals on the truncated Value. With ranges 1000, 2000
        // and 3000, a price of 2000.0 gives index 2. A null price matches the null item at index
        // 0.
        int selectedIdx = options.indexOf(new PriceRangeFilterItem(selectedValue));
        if(selectedIdx != -1)
        {
            selectedOptions.add(options.get(selectedIdx));
        }
        else
        {
            // A price that matches no range falls back to no limit.
            selectedOptions.add(mNullItem);
        }

        super.initialize(options, selectedOptions);
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced};
    }

    @Override
    public void insertDefaultValues()
    {
        getSelectedOptions().add(mNullItem);
    }

    @Override
    public String getDisplay()
    {
        String result;
        if(getSelectedOptions().size() == 0)
            result = super.getDisplay();
        else
        {
            ArrayList<String> values = new ArrayList<String>();
            for(PriceRangeFilterItem item : getSelectedOptions())
            {
                values.add(item.toString());
            }
            result = Helpers.join(values);
        }

        return result;
    }

    protected final PriceRangeFilterItem mNullItem = new PriceRangeFilterItem();

    protected void addNullItem()
    {
        if(!getOptions().contains(mNullItem))
            getOptions().add(0, mNullItem);
    }
}
