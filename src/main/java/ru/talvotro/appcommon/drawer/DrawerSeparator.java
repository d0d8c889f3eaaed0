package ru.talvotro.appcommon.drawer;

/**
 * Separator row between menu groups: a section row with no text and no click action.
 */
public class DrawerSeparator extends DrawerSectionItem {

    public DrawerSeparator() {
        super("");
    }
}
