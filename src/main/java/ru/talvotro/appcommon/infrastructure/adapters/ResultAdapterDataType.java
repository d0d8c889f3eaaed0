/*
 * Lists the cell kinds, each with a fixed int the results adapter uses as its view type.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

public enum ResultAdapterDataType {
    NEARBY_AREA(0), LISTING_RESULT(1), HEADER(2);

    private int value;

    private ResultAdapterDataType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
