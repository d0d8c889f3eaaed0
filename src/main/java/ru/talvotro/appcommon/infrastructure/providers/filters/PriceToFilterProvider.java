/*
 * Maximum-price filter that reads and writes SearchCriteria.PriceTo. On refresh it offers only the
 * ranges above the chosen minimum price.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class PriceToFilterProvider extends PriceFilterProvider
{
    public PriceToFilterProvider(ListingSearchCriteria criteria)
    {
        super(criteria.SearchCriteria.PriceTo, R.string.filter_price_to, criteria, R.drawable.ic_filter_price_to);
    }

    @Override
    public void refresh()
    {
        initialize(getListingSearchCriteria().SearchCriteria.PriceTo);
        int idx = getAllOptions().indexOf(new PriceRangeFilterItem(getListingSearchCriteria().SearchCriteria.PriceFrom));
        if(idx > 0)
        {
            ArrayList<PriceRangeFilterItem> options = new ArrayList<PriceRangeFilterItem>();
            // This keeps the options after the minimum's index and skips the null item at 0. With
            // null, 1000, 2000, 3000 and PriceFrom 1000, it copies 2000 and 3000, and addNullItem
            // then puts the null item back in front.
            for(int i = idx + 1; i <= getAllOptions().size() - 1; ++i)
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
        // The value-less item clears PriceTo. Any other item stores its range Value as a Double.
        getListingSearchCriteria().SearchCriteria.PriceTo =
                selectedItem.getValue() != null ? Double.valueOf(selectedItem.getValue().Value) : null;
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.PriceTo = null;
    }
}
