/*
 * Holds the chosen result's id and type plus whichever of the listing or development has been
 * fetched; isSame lets callers check whether a requested result is the one already held before
 * fetching.
 */
package ru.talvotro.appcommon.logic;

import com.cybebex.xml.Serialize;

import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * Which result the detail screen shows, and the listing or development once it is fetched. Empty
 * when no result is chosen.
 */
@Serialize(namespace = "v12")
public class ListingState {
    @Serialize
    private Integer id;

    @Serialize
    private ResultType resultType;

    @Serialize
    private Listing3 listing;

    @Serialize
    private Development2 development;

    public ListingState() {
    }

    public ListingState(Integer id, ResultType resultType) {
        this.id = id;
        this.resultType = resultType;
    }

    public boolean isEmpty() {
        // Emptiness depends only on id; a state with a type but no id still counts as empty.
        return id == null;
    }

    public boolean isSame(Integer id, ResultType resultType) {
        // A null held id never matches, even against a null argument; types are enum constants,
        // compared by identity.
        return this.id != null && this.id.equals(id) && this.resultType == resultType;
    }

    /**
     * True once the result of this state's type has been fetched.
     */
    public boolean isLoaded() {
        // Only the model matching the type counts: a Listing state holding just a development is
        // not loaded, and a null type is never loaded.
        return resultType == ResultType.Listing ? listing != null : resultType == ResultType.Development && development != null;
    }

    public boolean hasListingContact() {
        // Only listings carry the contact this checks for; developments always give false.
        return resultType == ResultType.Listing && listing != null;
    }

    public Integer getId() {
        return id;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public Listing3 getListing() {
        return listing;
    }

    public void setListing(Listing3 listing) {
        this.listing = listing;
    }

    public Development2 getDevelopment() {
        return development;
    }

    public void setDevelopment(Development2 development) {
        this.development = development;
    }
}
