package ru.talvotro.appcommon.logic;

/**
 * Turns a page of results into the text a results header shows.
 */
public interface ListFormatter {
    String format(FavouritesList list);
}
