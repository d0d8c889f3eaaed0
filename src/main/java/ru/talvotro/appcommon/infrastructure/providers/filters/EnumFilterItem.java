/*
 * Filter option wrapping an enum constant; it has a value when a constant is set and is labelled
 * with the localized string whose resource id EnumDescriptionManager gives for that constant.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.EnumDescriptionManager;

public class EnumFilterItem<E extends Enum<E>> extends FilterItem<E> {
    public EnumFilterItem(){
        super();
    }

    public EnumFilterItem(E value) {
        super(value);
    }

    @Override
    protected Boolean getHasValue() {
        return getValue() != null;
    }

    @Override
    public String getDisplayValue() {
        // Unlike the area and count items, explicit display text plays no part here; every label
        // comes from a string resource.
        return App.getContext().getString(EnumDescriptionManager.getDescription(getValue()));
    }
}
