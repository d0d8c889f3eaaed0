package ru.talvotro.appcommon.events;

import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * Posted on the EventBus when one listing or development is added to or removed from the
 * favourites.
 */
public class FavouriteStateChanged {

    private final int id;
    private final ResultType resultType;
    private final boolean favourite;

    public FavouriteStateChanged(int id, ResultType resultType, boolean favourite) {
        this.id = id;
        this.resultType = resultType;
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public int getListingId() {
        return id;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public boolean isFavourite() {
        return favourite;
    }
}
