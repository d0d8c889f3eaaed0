/*
 * Filter item wrapping a PriceRange and compared by its Value field only, so an item built from a
 * bare price can find the matching range in a list.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.searchservice.PriceRange;

public class PriceRangeFilterItem extends FilterItem<PriceRange>
{
    public PriceRangeFilterItem(){}

    public PriceRangeFilterItem(PriceRange priceRange)
    {
        super(priceRange);
    }

    public PriceRangeFilterItem(Double value){
        PriceRange priceRange = new PriceRange();
        if(value != null)
        {
            // The price is truncated, so 1500.7 becomes 1500. A null price leaves the item without
            // a value.
            priceRange.Value = value.intValue();
            mValue = priceRange;
        }
    }

    @Override
    protected Boolean getHasValue()
    {
        return getValue() != null;
    }

    @Override
    protected String getDisplayValue()
    {
        return getValue().Display;
    }

    @Override
    public boolean equals(Object obj)
    {
        PriceRangeFilterItem otherItem = (PriceRangeFilterItem)obj;
        boolean result = true;
        // Two value-less items are equal. An item with a value and one without are not.
        if(getHasValue() || otherItem.getHasValue())
        {
            if(getHasValue() && otherItem.getHasValue())
            {
                result = getValue().Value == otherItem.getValue().Value;
            }
            else
            {
                result = false;
            }
        }
        return result;
    }
}
