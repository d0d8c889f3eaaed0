/*
 * Enumerates the kinds of filter drawer row, each mapped through getValue to an integer code from
 * 0 to 3.
 */
package ru.talvotro.appcommon.logic;

public enum  FilterDrawerItemType {
    TextItem(0),
    SwitchItem(1),
    TextInputItem(2),
    ButtonItem(3);

    private Integer value;

    FilterDrawerItemType(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
