/*
 * Base for a filter entry that pairs a value with display text. Subclasses decide whether a value
 * is present and how it is shown, while equality and hashing depend only on the value.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

/**
 * Base class for all filter provider items
 */
public abstract class FilterItem<T> {
    protected T mValue;
    protected String mDisplayValue;

    public FilterItem() {
    }

    public FilterItem(T value) {
        this(value, null);
    }

    public FilterItem(T value, String displayValue) {
        this.mValue = value;
        this.mDisplayValue = displayValue;
    }

    protected abstract String getDisplayValue();

    public T getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // With no value, the entry shows the shared localized any string instead of asking the
        // subclass for text.
        return getHasValue() ? getDisplayValue() : App.getContext().getResources().getString(R.string.any);
    }

    protected abstract Boolean getHasValue();

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals treating two null values as equal. Two
        // items with equal values are equal whatever their display text.
        return mValue == null ? 0 : mValue.hashCode();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        //noinspection SimplifiableIfStatement
        if (this == o) return true;
        FilterItem<T> item = (FilterItem<T>) o;

        if (item == null) return false;

        if (mValue == null && item.getValue() != null) return false;

        return !(mValue != null && !mValue.equals(item.getValue()));
    }

}
