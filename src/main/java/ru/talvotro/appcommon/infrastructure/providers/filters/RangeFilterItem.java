/*
 * Filter item holding an Integer; it has a value when the Integer is non-null and shows it as
 * decimal text.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

public class RangeFilterItem extends FilterItem<Integer>
{
    public RangeFilterItem(){super();}

    public RangeFilterItem(Integer value){super(value);}

    @Override
    protected Boolean getHasValue() {
        return getValue() != null;
    }

    @Override
    protected String getDisplayValue() {
        return getValue().toString();
    }
}
