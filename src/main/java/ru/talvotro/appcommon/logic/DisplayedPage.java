/*
 * Maps the two displayable pages, Map and List, to the integer codes 0 and 1.
 */
package ru.talvotro.appcommon.logic;

public enum DisplayedPage {
    Map(0),
    List(1);

    private int value;

    DisplayedPage(int displayedPage) {
        this.value = displayedPage;
    }

    public int getValue() {
        return value;
    }
}
