package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

/**
 * One item of a results list: a listing or an ad slot.
 */
public abstract class ResultTile {
    static final int LISTING = 0;
    static final int AD = 1;

    abstract int getViewType();
}
