/*
 * Filter option holding an integer count; it has a value when the integer is set and shows either
 * its explicit text or the number itself, so 3 displays as "3".
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

public class CountFilterItem extends FilterItem<Integer> {
    public CountFilterItem(){
        super();
    }

    public CountFilterItem(Integer value){
        super(value, null);
    }

    public CountFilterItem(Integer value, String displayValue){
        super(value, displayValue);
    }

    @Override
    protected Boolean getHasValue() {
        return getValue() != null;
    }

    @Override
    protected String getDisplayValue() {
        return mDisplayValue != null ? mDisplayValue : getValue().toString();
    }
}
