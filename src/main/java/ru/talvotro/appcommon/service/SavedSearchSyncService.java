/*
 * Syncs saved searches between the local SavedSearchDatabase and the server in a fixed order
 * inside one try block. First it deletes on the server the searches deleted locally, then fetches
 * the remote list and drops local searches whose remote id the server no longer has. It then
 * uploads modified and never-synced searches and saves remote searches not yet known locally. The
 * last sync date lives in an app preference; it is read before the uploads and written only when
 * every step completes, along with SavedSearchSyncedEvent. Any exception stops the remaining steps
 * and is logged, and the date stays unchanged.
 */
package ru.talvotro.appcommon.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.events.SavedSearchSyncedEvent;
import ru.talvotro.appcommon.helpers.DateHelper;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.infrastructure.mappers.SavedSearchMapper;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.persistence.SavedSearchDatabase;
import ru.talvotro.appcommon.receivers.NetworkReceiver;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.Search;
import ru.talvotro.appcommon.searchservice.UserCredentials;

public class SavedSearchSyncService extends IntentService {

    private static final String ACTION_SYNC = "ru.talvotro.appcommon.service.action.SYNC";
    /**
     * Preference key holding the last successful sync time in milliseconds, used as the filter for
     * locally modified searches.
     */
    private static final String KEY_LAST_SYNC_DATE = "ru.talvotro.appcommon.SavedSearchSyncService.LAST_SYNC_DATE";


    public SavedSearchSyncService() {
        super("SavedSearchSyncService");
    }

    public static void startSync(Context context) {
        Intent intent = new Intent(context, SavedSearchSyncService.class);
        intent.setAction(ACTION_SYNC);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_SYNC.equals(action)) {
                syncSavedSearches();
            }
        }
    }

    /**
     * Synchronized on the service instance, so two calls on the same instance cannot interleave.
     */
    private synchronized void syncSavedSearches() {

        if (NetworkReceiver.isConnected() && AuthManager.getInstance().isLoggedIn()) {
            final UserCredentials uc = AuthManager.getInstance().getCredentials();
            final MobileServiceClientImpl client = SearchClientProvider.getClient();

            try {
                //delete locally deleted saved searches on the server
                {
                    final List<SavedSearch> ss = SavedSearchDatabase.getInstance().getDeleted();
                    final List<Long> deleted = new ArrayList<>();
                    for (SavedSearch savedSearch : ss) {
                        // Deleted searches with no remoteId were never stored on the server and
                        // stay in the database here. Each server delete is followed at once by the
                        // local delete, so a failure partway leaves the earlier ones done.
                        if (savedSearch.remoteId != null) {
                            client.DeleteSavedSearch(uc, savedSearch.remoteId.intValue());
                            SavedSearchDatabase.getInstance().delete(savedSearch.id);
                            deleted.add(savedSearch.remoteId);
                        }
                    }
                    //fetch new saved searches
                    final Date dateFilter = new Date(
                            App.getPreference(KEY_LAST_SYNC_DATE, 0L, Long.class));

                    // The filter date above defaults to 0L, so a first sync passes the epoch to
                    // getModifiedSince.
                    final HashSet<SavedSearch> remote =
                            new HashSet<>(SavedSearchMapper.fromSearches(client.FetchSavedSearches(uc)));
                    //skip the searches deleted above
                    for (Iterator<SavedSearch> iterator = remote.iterator(); iterator.hasNext(); ) {
                        // Remote entries whose ids were just deleted are removed, so they are
                        // neither kept nor saved again locally below.
                        if (deleted.contains(iterator.next().remoteId))
                            iterator.remove();
                    }

                    //delete local saved searches not in the remote
                    if (!remote.isEmpty()) {
                        // An empty remote list skips this step, so an empty fetch never deletes
                        // local searches.
                        final List<SavedSearch> localSearches = SavedSearchDatabase.getInstance().getAll();
                        //delete local from remote
                        {
                            final List<Long> remoteIds = new ArrayList<>();
                            for (SavedSearch ss1 : remote) {
                                remoteIds.add(ss1.remoteId);
                            }

                            for (SavedSearch localSearch : localSearches) {
                                // Only local searches with a remoteId can be deleted here; those
                                // with a null remoteId are kept for the upload below.
                                if (localSearch.remoteId != null && !remoteIds.contains(localSearch.remoteId)) {
                                    SavedSearchDatabase.getInstance().delete(localSearch.id);
                                }
                            }
                            localSearches.clear();
                        }
                    }
                    //upload saved searches
                    final List<SavedSearch> ss1 = SavedSearchDatabase.getInstance().getModifiedSince(dateFilter);
                    // Modified searches are sent and the server result is ignored; never-synced
                    // searches follow separately, because they need their new remote id.
                    for (SavedSearch savedSearch : ss1) {
                        final ru.talvotro.appcommon.searchservice.Search search = SavedSearchMapper.toSearch(savedSearch);
                        client.SaveSearch(uc, search);
                    }
                    final List<SavedSearch> nss = SavedSearchDatabase.getInstance().getUnsynced();
                    for (SavedSearch savedSearch : nss) {
                        final ru.talvotro.appcommon.searchservice.Search search = SavedSearchMapper.toSearch(savedSearch);
                        final ru.talvotro.appcommon.searchservice.Search saved = client.SaveSearch(uc, search);
                        // The returned Id becomes the remoteId, and a null result throws, which
                        // skips the download step and leaves the sync date unchanged.
                        if (saved != null) {
                            savedSearch.remoteId = saved.Id.longValue();
                            //save by uid and renew remoteID
                            SavedSearchDatabase.getInstance().save(savedSearch);
                        } else {
                            throw new RuntimeException("Error syncing SavedSearches ");
                        }
                    }
                    //download saved searches
                    if (!remote.isEmpty()) {
                        final List<Long> localRemotedIds = new ArrayList<>();
                        for (SavedSearch localSSWithRemoteIds : SavedSearchDatabase.getInstance().getSearches(true)) {
                            // Only positive remote ids count as known.
                            if (localSSWithRemoteIds.remoteId != null && localSSWithRemoteIds.remoteId > 0) {
                                localRemotedIds.add(localSSWithRemoteIds.remoteId);
                            }
                        }
                        for (SavedSearch remotedSaved : remote) {
                            // A remote search is saved only when neither its remoteId nor its uid
                            // exists locally, so searches uploaded just above are not stored
                            // twice.
                            if ((!localRemotedIds.contains(remotedSaved.remoteId)) && !SavedSearchDatabase.getInstance().exists(remotedSaved.uid)) {
                                SavedSearchDatabase.getInstance().save(remotedSaved);
                            }
                        }
                    }
                }
                // Reached only when every step above finished without an exception.
                App.setPreference(KEY_LAST_SYNC_DATE, DateHelper.getCurrentDate(true).getTime());
                EventBus.getDefault().post(new SavedSearchSyncedEvent());
            } catch (Exception e) {

                ErrorLogger.getInstance().logException(e);
                Log.e("SavedSearchSyncService", "handleActionSYNC: ", e);

            }
        } else if (NetworkReceiver.isConnected()) {
            // Connected but logged out: locally deleted searches are purged without contacting the
            // server, and with no connection nothing happens.
            SavedSearchDatabase.getInstance().deleteAll(SavedSearchDatabase.getInstance().getDeleted());
        }
    }
}
