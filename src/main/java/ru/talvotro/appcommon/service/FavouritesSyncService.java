/*
 * Syncs the user's favourites in both directions between the local FavouritesDatabase and the
 * server. performSync uploads pending local changes and then pages through the server list. It
 * merges in locally modified items the server lacks, uploads those, and makes the local database
 * match the merged set. The last sync date, kept in LanguageSettings, limits which local changes
 * count as modified and moves forward only after a successful fetch. Whatever the login state, the
 * run ends by queuing DownloadService for favourites missing from the ListingStore when connected,
 * and by posting FavouritesSyncedEvent.
 */
package ru.talvotro.appcommon.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.LanguageSettings;
import ru.talvotro.appcommon.api.FavouritesApi;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.database.FavouritesDatabase;
import ru.talvotro.appcommon.events.FavouritesSyncedEvent;
import ru.talvotro.appcommon.helpers.DateHelper;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.providers.ListingStore;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.receivers.NetworkReceiver;
import ru.talvotro.appcommon.searchservice.ListingResultsPage;
import ru.talvotro.appcommon.searchservice.ListingSummary;
import ru.talvotro.appcommon.searchservice.UserCredentials;

public class FavouritesSyncService extends IntentService {

    public FavouritesSyncService() {
        this("FavouritesSync");
    }

    /**
     * Creates an IntentService.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public FavouritesSyncService(String name) {
        super(name);
    }

    /**
     * Only this action is handled, and startSync is the one place here that sets it.
     */
    private static final String ACTION_PERFORM_SYNC = "ru.talvotro.appcommon.service.FavouritesSyncService.action.PERFORM_SYNC";

    public static void startSync(Context context) {
        Intent intent = new Intent(context, FavouritesSyncService.class);
        intent.setAction(ACTION_PERFORM_SYNC);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            switch (action) {
                case ACTION_PERFORM_SYNC:
                    performSync();
                    break;
            }
        }
    }

    /**
     * Being public, it can also be called directly, and it then runs on the caller's thread
     * instead of the worker thread.
     */
    public void performSync() {
        // Without network or login the server steps are skipped, but the missing-listing download
        // and the event still follow.
        if (NetworkReceiver.isConnected() && AuthManager.getInstance().isLoggedIn()) {
            final UserCredentials uc = AuthManager.getInstance().getCredentials();

            // Pending local changes are uploaded and cleared before the server list is read.
            uploadFavourites(uc);

            final ArrayList<FavouriteItem> fetchedFavourites = fetchFavourites(uc);
            // A null list means the fetch failed, and the local database and the sync date are
            // then left untouched.
            if (fetchedFavourites != null) {
                final HashSet<FavouriteItem> networkedFavourites =
                        new HashSet<>(fetchedFavourites);
                // Local items modified since the last sync date and absent from the server set are
                // uploaded and added to the set, so the update below keeps them instead of
                // removing them.
                final ArrayList<FavouriteItem> changedFavourites = collectChangedFavourites(
                        uc, networkedFavourites, new Date(LanguageSettings.getFavouritesSyncDate()));

                if (!changedFavourites.isEmpty()) {
                    networkedFavourites.addAll(changedFavourites);
                }

                // Adds every merged item missing locally and removes every local item not in the
                // merged set, so the server list plus the local changes decide the final content.
                updateLocalFavourites(networkedFavourites);
                // Stored only after a successful fetch, so a failed run keeps the older date and
                // looks at the same local changes again next time.
                LanguageSettings.setFavouritesSyncDate(DateHelper.getCurrentDate(true).getTime());
            }
        }
        downloadMissingListings();
        EventBus.getDefault().post(new FavouritesSyncedEvent());
    }

    /**
     * Server Development maps to local Development, and every other server type becomes Listing.
     * On any exception, null is returned.
     */
    private ArrayList<FavouriteItem> fetchFavourites(UserCredentials uc) {
        // list.size() is the offset of each request and 200 its page size, so with 450 favourites
        // and full pages the offsets are 0, 200 and 400. The loop stops once the reported Page
        // reaches TotalPages.
        ArrayList<FavouriteItem> list = new ArrayList<>();

        try {
            int page;
            int totalPages;
            do {
                final ListingResultsPage resultsPage =
                        SearchClientProvider.getClient().FetchUserFavourites(uc, null, null, list.size(), 200);
                page = resultsPage.Page;
                totalPages = resultsPage.TotalPages;

                for (ListingSummary summary : resultsPage.Listings) {
                    ResultType type = ResultType.Listing;
                    // Only the server Development type maps to the local Development, and every
                    // other server type becomes Listing.
                    if (summary.ResultType_2 == ru.talvotro.appcommon.searchservice.ResultType.Development) {
                        type = ResultType.Development;
                    }

                    list.add(new FavouriteItem(summary.Id, type, summary.IsFavourite));
                }
            } while (page < totalPages);
        } catch (Exception ex) {
            ErrorLogger.getInstance().logException(ex);
            // Returning null instead of a partial list keeps a half-read list from causing
            // removals in updateLocalFavourites.
            return null;
        }

        return list;
    }

    private void updateLocalFavourites(HashSet<FavouriteItem> favourites) {
        final FavouritesDatabase db = FavouritesDatabase.getInstance();

        // Membership uses FavouriteItem's equals and hashCode, so items equal in that sense count
        // as the same favourite.
        final HashSet<FavouriteItem> localFavourites = new HashSet<>(db.getFavourites());
        final ArrayList<FavouriteItem> toBeAdded = new ArrayList<>();

        for (FavouriteItem networkedFavourite : favourites) {
            if (!localFavourites.contains(networkedFavourite)) {
                toBeAdded.add(networkedFavourite);
            }
        }

        if (!toBeAdded.isEmpty()) {
            db.addFavourites(toBeAdded);
        }

        // Removals are checked against the snapshot taken before the additions, so the items just
        // added are never removed.
        final ArrayList<FavouriteItem> toBeRemoved = new ArrayList<>();

        for (FavouriteItem localFavourite : localFavourites) {
            if (!favourites.contains(localFavourite)) {
                toBeRemoved.add(localFavourite);
            }
        }

        if (!toBeRemoved.isEmpty()) {
            db.removeFavourites(toBeRemoved);
        }
    }

    private void uploadFavourites(UserCredentials uc) {
        final FavouritesDatabase db = FavouritesDatabase.getInstance();
        FavouritesApi.uploadPending(uc, db.getPending());
        // Pending items are cleared only after the upload call returns.
        db.clearPending();
    }

    private ArrayList<FavouriteItem> collectChangedFavourites(
            UserCredentials uc,
            HashSet<FavouriteItem> networkedFavourites,
            Date dateFilter) {
        final ArrayList<FavouriteItem> changed = new ArrayList<>();
        final FavouritesDatabase db = FavouritesDatabase.getInstance();

        // local changes that the server does not know about yet are uploaded
        for (FavouriteItem favouriteItem : db.getModifiedSince(dateFilter)) {
            if (!networkedFavourites.contains(favouriteItem)) {
                changed.add(favouriteItem);
            }
        }

        // The upload call is made even when the list is empty.
        FavouritesApi.upload(uc, changed);
        return changed;
    }

    /**
     * Runs only when connected; every local favourite not in the ListingStore goes into one
     * DownloadService intent, and that list may be empty.
     */
    private void downloadMissingListings() {
        if (NetworkReceiver.isConnected()) {
            ListingStore store = ListingStore.getInstance();
            ArrayList<FavouriteItem> missing = new ArrayList<>();

            FavouritesDatabase db = FavouritesDatabase.getInstance();

            for (FavouriteItem item : db.getFavourites()) {
                if (!store.contains(item)) {
                    missing.add(item);
                }
            }

            DownloadService.enqueueFavourites(App.getContext(), missing);
        }
    }
}
