/*
 * Filter option wrapping a search-area view object; it has a value when an object is set and is
 * shown by its explicit text or else by the object's toString.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.views.ISearchAreaViewData;

public class AreaFilterItem extends FilterItem<ISearchAreaViewData> {
    public AreaFilterItem(){
        super();
    }

    public AreaFilterItem(ISearchAreaViewData value){
        super(value, null);
    }

    public AreaFilterItem(ISearchAreaViewData value, String displayValue){
        super(value, displayValue);
    }

    @Override
    protected Boolean getHasValue() {
        return getValue() != null;
    }

    @Override
    protected String getDisplayValue() {
        // Explicit display text wins; otherwise the wrapped object's own text form is used.
        return mDisplayValue != null ? mDisplayValue : getValue().toString();
    }
}
