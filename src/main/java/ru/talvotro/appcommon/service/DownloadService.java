/*
 * Fetches favourite listings and developments from the search service on the IntentService worker
 * thread, stores them in the ListingStore and starts image loads for their photo URLs. Callers
 * queue work through the static enqueue methods, which pack an action and extras into an Intent.
 * onHandleIntent unpacks that Intent and sends each id to downloadDevelopment or downloadListing
 * according to its ResultType. Each of those saves the converted model, requests its first photo's
 * URLs and then fetches the summary item for the same id through downloadListingsByIds. Image
 * loads are posted to the main looper because the handler runs on the worker thread, and
 * exceptions are logged per item, so one failure does not stop a batch.
 */
package ru.talvotro.appcommon.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.cybebex.soap.ServiceClientSoapFaultException;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.infrastructure.providers.ListingStore;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.models.ModelMapper;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.DevelopmentSection;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.PhotoInfo;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.searchservice.Development;
import ru.talvotro.appcommon.searchservice.Listing;

public class DownloadService extends IntentService {

    /**
     * Action strings choose the branch in onHandleIntent, and the extra keys below must match
     * between the enqueue methods and the reads there.
     */
    private static final String ACTION_DOWNLOAD_LISTINGS = "ru.talvotro.appcommon.service.DownloadService.action.DOWNLOAD_LISTINGS";
    private static final String ACTION_DOWNLOAD_LISTING = "ru.talvotro.appcommon.service.DownloadService.action.DOWNLOAD_LISTING";

    private static final String EXTRA_FAVOURITES = "ru.talvotro.appcommon.service.DownloadService.extra.FAVOURITES";
    private static final String EXTRA_ID = "ru.talvotro.appcommon.service.DownloadService.extra.ID";
    private static final String EXTRA_RESULT_TYPE = "ru.talvotro.appcommon.service.DownloadService.extra.RESULT_TYPE";

    /**
     * No-argument constructor that the platform uses to create the service; it only names the
     * worker thread.
     */
    public DownloadService() {
        this("DownloadService");
    }

    /**
     * Creates an IntentService.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public DownloadService(String name) {
        super(name);
    }

    /**
     * The whole list travels in one Intent, so the items are downloaded one after another, in list
     * order, on the single worker thread.
     */
    public static void enqueueFavourites(Context context, ArrayList<FavouriteItem> items) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD_LISTINGS);
        intent.putParcelableArrayListExtra(EXTRA_FAVOURITES, items);
        context.startService(intent);
    }

    /**
     * A single favourite takes the same per-id path as enqueueListing.
     */
    public static void enqueueFavourite(Context context, FavouriteItem item) {
        enqueueListing(context, item.getId(), item.getResultType());
    }

    public static void enqueueListing(Context context, int id, ResultType resultType) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD_LISTING);
        intent.putExtra(EXTRA_ID, id);
        // The ResultType travels as its enum name and is read back with ResultType.valueOf, so the
        // string must be an exact constant name.
        intent.putExtra(EXTRA_RESULT_TYPE, resultType.toString());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action are ignored.
            switch (action) {
                case ACTION_DOWNLOAD_LISTINGS:
                    downloadFavourites(intent.getParcelableArrayListExtra(EXTRA_FAVOURITES));
                    break;
                case ACTION_DOWNLOAD_LISTING:
                    // -1 is the fallback when the id extra is absent, and it is passed on to the
                    // fetch unchanged.
                    final int id = intent.getIntExtra(EXTRA_ID, -1);
                    final ResultType resultType = ResultType.valueOf(intent.getStringExtra(EXTRA_RESULT_TYPE));
                    downloadItem(id, resultType);
                    break;
            }
        }
    }

    /**
     * URLs that StringUtils.isEmpty rejects are skipped, so a photo with only some sizes set loads
     * just those sizes.
     */
    private void loadImage(final String url) {
        if (!StringUtils.isEmpty(url)) {

            // image loading has to be started on the UI thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Posts to the main looper, so no current activity is needed while the worker
                // thread is running.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Each load targets a fresh ImageView from createPlaceholderView that is
                        // never added to any layout.
                        ImageLoader.with(getBaseContext())
                                .load(url)
                                .into(createPlaceholderView());
                    }
                });
            } else {
                ImageLoader.with(getBaseContext()).load(url).into(createPlaceholderView());
            }
        }
    }

    /**
     * Items run in turn, and a failing item is logged inside its download method before the loop
     * moves on.
     */
    private void downloadFavourites(ArrayList<FavouriteItem> items) {
        for (FavouriteItem item : items) {
            downloadItem(item.getId(), item.getResultType());
        }
    }

    private void downloadItem(int id, ResultType resultType) {
        // Only Development takes the development path, and every other ResultType is fetched as a
        // plain listing.
        if (resultType == ResultType.Development) {
            downloadDevelopment(id);
        } else {
            downloadListing(id);
        }
    }

    private void downloadDevelopment(int id) {
        try {
            // A null result skips saving, the image loads and the follow-up summary fetch.
            Development development = SearchClientProvider.getClient()
                    .FetchDevelopment(null, id, false);

            if (development != null) {
                ru.talvotro.appcommon.logic.models.v12.Development2 dev =
                        ModelMapper.converter.toDevelopment(development);
                ListingStore.getInstance().saveDevelopment(dev);

                // The section, its photos and the first photo are checked in turn, so a
                // development with no photos is still saved but gets no image loads, including
                // dev.imageUrl.
                if (dev.sections != null && !dev.sections.isEmpty()) {
                    DevelopmentSection section = dev.sections.get(0);
                    if (section != null && section.photos != null && !section.photos.isEmpty()) {
                        PhotoInfo pi = section.photos.get(0);
                        if (pi != null) {
                            loadImage(dev.sections.get(0).photos.get(0).url);
                            loadImage(dev.sections.get(0).photos.get(0).mediumUrl);
                            loadImage(dev.sections.get(0).photos.get(0).largeUrl);
                            loadImage(dev.imageUrl);
                        }
                    }
                }

                // The id goes into the second list, the development ids, with an empty listing-id
                // list; downloadListing does the reverse.
                ArrayList<Integer> list = new ArrayList<>();
                list.add(id);
                downloadListingsByIds(new ArrayList<Integer>(), list);
            }
        } catch (ServiceClientSoapFaultException e) {
            // Faults whose reason contains " is not available" are dropped without logging, while
            // every other fault and exception is logged.
            if (!StringUtils.contains(e.getReason(), (CharSequence) " is not available")) {
                ErrorLogger.getInstance().logException(e);
            }
        } catch (Exception ex) {
            ErrorLogger.getInstance().logException(ex);
        }
    }

    private void downloadListing(int id) {
        try {
            Listing listing = SearchClientProvider.getClient().FetchListing(null, id,
                    false, null, null);

            if (listing != null) {
                // The service model is converted to the v12 Listing3 before it is stored.
                Listing3 ls = ModelMapper.converter.toListing(listing);
                ListingStore.getInstance().saveListing(ls);

                // Unlike the development path this also loads smallUrl, and ls.imageUrl is loaded
                // only when a first photo exists.
                if (ls.photos != null && !ls.photos.isEmpty()) {
                    PhotoInfo pi = ls.photos.get(0);
                    if (pi != null) {
                        loadImage(pi.url);
                        loadImage(pi.mediumUrl);
                        loadImage(pi.smallUrl);
                        loadImage(pi.largeUrl);
                        loadImage(ls.imageUrl);
                    }
                }

                ArrayList<Integer> list = new ArrayList<>();
                list.add(id);
                downloadListingsByIds(list, new ArrayList<Integer>());
            }
        } catch (ServiceClientSoapFaultException e) {
            if (!StringUtils.contains(e.getReason(), (CharSequence) " is not available")) {
                ErrorLogger.getInstance().logException(e);
            }
        } catch (Exception ex) {
            ErrorLogger.getInstance().logException(ex);
        }
    }

    /**
     * Fetches summary items for both id lists in one call, converts them with
     * ContactActions.toListings, then saves each item and loads its imageUrl. An exception ends
     * the loop and is logged, and items saved before it stay stored.
     */
    private void downloadListingsByIds(
            ArrayList<Integer> listingIds,
            ArrayList<Integer> devIdsForListings) {
        ListingStore store = ListingStore.getInstance();

        try {
            for (Listing2 ls : ContactActions.toListings(SearchClientProvider.getClient()
                    .FetchListingsByListingIds(null, listingIds, devIdsForListings))) {
                store.saveListingItem(ls);
                loadImage(ls.imageUrl);
            }
        } catch (Exception e) {
            ErrorLogger.getInstance().logException(e);
        }
    }

    /**
     * The 120 by 120 size is in raw pixels, set through ViewPager.LayoutParams on a view that has
     * no parent.
     */
    private ImageView createPlaceholderView() {
        ImageView target = new ImageView(getBaseContext());
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.height = 120;
        params.width = 120;
        target.setLayoutParams(params);
        return target;
    }
}
