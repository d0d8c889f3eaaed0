package ru.talvotro.appcommon.infrastructure.providers;

import org.greenrobot.eventbus.EventBus;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.database.FavouritesDatabase;
import ru.talvotro.appcommon.events.FavouriteStateChanged;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.service.FavouritesSyncService;

/**
 * Holds the favourites the screens show and change.
 */
public final class FavouritesHolder {

    private FavouritesHolder() {
    }

    /**
     * The favourites source of the screens, and the changes the screens make, handed on to
     * FavouritesManager (the account's favourites when signed in, else those kept on the device).
     */
    public static final class FavouritesProvider {

        private static FavouritesProvider instance;

        private final FavouritesSource source = new FavouritesSource();

        public static FavouritesProvider getInstance() {
            if (instance == null) {
                instance = new FavouritesProvider();
            }
            return instance;
        }

        public FavouritesSource getSource() {
            return source;
        }

        /** Loads the favourites again from their first page, and syncs the device's copy with the account. */
        public void refresh() {
            FavouritesSyncService.startSync(App.getContext());
            source.reload();
        }

        public boolean hasFavourites() {
            return source.getData().getTotalCount() > 0;
        }

        public boolean isFavourite(Listing2 listing) {
            return listing != null && FavouritesManager.getFavouriteManager().isFavourite(toSummary(listing));
        }

        /** Adds the listing to the favourites or removes it, and tells the screens. */
        public void toggleFavourite(Listing2 listing) {
            listing.favourite = FavouritesManager.getFavouriteManager().toggleFavourite(toSummary(listing));
            FavouritesDatabase.getInstance().setFavourite(new FavouriteItem(listing));
            EventBus.getDefault().post(new FavouriteStateChanged(listing.id, listing.resultType, listing.favourite));
        }

        public boolean contains(Listing3 listing) {
            return isFavourite(asResult(listing.id, ResultType.Listing, listing.favourite));
        }

        public boolean contains(Development2 development) {
            return isFavourite(asResult(development.id, ResultType.Development, development.favourite));
        }

        /** The detail screen's favourite button: toggleFavourite for the listing or development shown. */
        public void toggle(Listing3 listing) {
            Listing2 result = asResult(listing.id, ResultType.Listing, listing.favourite);
            toggleFavourite(result);
            listing.favourite = result.favourite;
        }

        public void toggle(Development2 development) {
            Listing2 result = asResult(development.id, ResultType.Development, development.favourite);
            toggleFavourite(result);
            development.favourite = result.favourite;
        }

        private static Listing2 asResult(int id, ResultType resultType, boolean favourite) {
            Listing2 result = new Listing2();
            result.id = id;
            result.resultType = resultType;
            result.favourite = favourite;
            return result;
        }

        public void clearAll() {
            FavouritesManager.getFavouriteManager().clearFavourites();
        }

        private static LocalListingSummary toSummary(Listing2 listing) {
            LocalListingSummary summary = new LocalListingSummary();
            summary.ListingId = listing.id;
            summary.IsFavourite = listing.favourite;
            return summary;
        }
    }
}
