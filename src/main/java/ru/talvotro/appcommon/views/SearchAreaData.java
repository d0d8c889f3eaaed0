package ru.talvotro.appcommon.views;

/**
 * What an area chip (AreaSelectionItem) shows and does: its title, removal by the close button,
 * and selection by a tap elsewhere on the chip.
 */
public interface SearchAreaData {
    String getTitle();

    void remove();

    void select(boolean exclusive);
}
