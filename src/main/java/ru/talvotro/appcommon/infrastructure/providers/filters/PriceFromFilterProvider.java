/*
 * Minimum-price filter that reads and writes SearchCriteria.PriceFrom. On refresh it offers only
 * the ranges below the chosen maximum price.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class PriceFromFilterProvider extends PriceFilterProvider
{
    public PriceFromFilterProvider(ListingSearchCriteria criteria)
    {
        super(criteria.SearchCriteria.PriceFrom, R.string.filter_price_from, criteria, R.drawable.ic_filter_price_from);
    }

    @Override
    public void refresh()
    {
        initialize(getListingSearchCriteria().SearchCriteria.PriceFrom);
        // Index 0 is the null item, so only a PriceTo that matches a real range trims the list. If
        // the full list is null, 1000, 2000, 3000 and PriceTo is 2000, idx is 2 and the options
        // become null, 1000.
        int idx = getAllOptions().indexOf(new PriceRangeFilterItem(getListingSearchCriteria().SearchCriteria.PriceTo));
        if(idx > 0)
        {
            ArrayList<PriceRangeFilterItem> options = new ArrayList<PriceRangeFilterItem>();
            for(int i = 0; i < idx; ++i)
                options.add(getAllOptions().get(i));
            setOptions(new ArrayList<PriceRangeFilterItem>(options));
            addNullItem();
        }
        else
        {
            setOptions(new ArrayList<PriceRangeFilterItem>(getAllOptions()));
        }
    }

    @Override
    public void valueChanged()
    {
        PriceRangeFilterItem selectedItem = getSelectedValue();
        // The value-less item clears PriceFrom. Any other item stores its range Value as a Double.
        getListingSearchCriteria().SearchCriteria.PriceFrom =
                selectedItem.getValue() != null ? Double.valueOf(selectedItem.getValue().Value) : null;
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.PriceFrom = null;
    }
}
