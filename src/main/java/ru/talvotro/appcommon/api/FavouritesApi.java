package ru.talvotro.appcommon.api;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.searchservice.UserCredentials;

/**
 * Sends the device's favourites to the signed-in account through the SOAP service. A failed call is thrown
 * (unchecked), so the caller does not clear what it sent.
 */
public final class FavouritesApi {

    private FavouritesApi() {
    }

    /** Adds the selected items to the account and removes the others from it. */
    public static void uploadPending(UserCredentials uc, List<FavouriteItem> pending) {
        ArrayList<FavouriteItem> added = new ArrayList<>();
        ArrayList<FavouriteItem> removed = new ArrayList<>();
        for (FavouriteItem item : pending) {
            (item.isSelected() ? added : removed).add(item);
        }
        send(uc, added, true);
        send(uc, removed, false);
    }

    /** Adds the items to the account. */
    public static void upload(UserCredentials uc, List<FavouriteItem> items) {
        send(uc, items, true);
    }

    private static void send(UserCredentials uc, List<FavouriteItem> items, boolean add) {
        if (items.isEmpty()) {
            return;
        }
        ArrayList<Integer> listingIds = new ArrayList<>();
        ArrayList<Integer> developmentIds = new ArrayList<>();
        for (FavouriteItem item : items) {
            (item.getResultType() == ResultType.Development ? developmentIds : listingIds).add(item.getId());
        }
        try {
            if (add) {
                SearchClientProvider.getClient().AddUserFavourite(uc, listingIds, developmentIds);
            } else {
                SearchClientProvider.getClient().RemoveUserFavourite(uc, listingIds, developmentIds);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
