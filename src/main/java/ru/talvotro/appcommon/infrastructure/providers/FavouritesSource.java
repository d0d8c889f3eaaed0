package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.FavouritesList;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;

/**
 * The favourites, page by page, as the favourites screens show them. Pages come from the provider
 * that FavouritesManager gives for the sign-in state (the account's favourites on the server, or
 * those kept on the device); each loaded page is handed on as a FavouritesList.
 */
public class FavouritesSource {

    private final BooleanSubject loadingEvent = new BooleanSubject();
    private final BooleanSubject loadedEvent = new BooleanSubject();
    private IPageableListingSetProvider provider;
    private FavouritesList data = new FavouritesList();

    private final IListener willUpdateListener = new IListener() {
        @Override
        public void notifyChanged(Object value) {
            loadingEvent.fire(value);
        }
    };

    private final IListener updatedListener = new IListener() {
        @Override
        public void notifyChanged(Object value) {
            data = toFavouritesList(provider.getData());
            loadedEvent.fire(data);
        }
    };

    /** The provider for the current sign-in state; this source follows it when the state changes. */
    private IPageableListingSetProvider provider() {
        IPageableListingSetProvider current = FavouritesManager.getFavouriteManager().getProvider();
        if (current != provider) {
            if (provider != null) {
                provider.getSetWillUpdateListenable().removeListener(willUpdateListener);
                provider.getSetUpdatedListenable().removeListener(updatedListener);
            }
            provider = current;
            provider.getSetWillUpdateListenable().addListener(willUpdateListener);
            provider.getSetUpdatedListenable().addListener(updatedListener);
        }
        return provider;
    }

    public FavouritesList getData() {
        return data;
    }

    public FavouritesList getResults() {
        return data;
    }

    /** The favourites on the loaded page. */
    public int getCount() {
        return data.getCount();
    }

    public Listenable getObservable() {
        return loadedEvent;
    }

    public Listenable getChangeSource() {
        return loadedEvent;
    }

    public Listenable getLoadedEvent() {
        return loadedEvent;
    }

    public Listenable getLoadingEvent() {
        return loadingEvent;
    }

    public int getPageCount() {
        return provider().getTotalPages();
    }

    public int getCurrentPage() {
        return provider().getPageNumber();
    }

    public void setCurrentPage(int page) {
        provider().setPageNumber(page);
    }

    /** Loads the current page. */
    public void load() {
        provider().fetchListingsPage();
    }

    /** Loads the first page again. */
    public void reload() {
        provider().invalidateResults();
    }

    public void clear() {
        data = new FavouritesList();
        loadedEvent.fire(data);
    }

    private static FavouritesList toFavouritesList(PagedListingResult result) {
        FavouritesList list = new FavouritesList();
        list.totalCount = result.totalCount != null ? result.totalCount : 0;
        if (result.listings != null) {
            for (LocalListingSummary summary : new ArrayList<>(result.listings)) {
                list.listings.add(ContactActions.toListing(summary));
            }
        }
        return list;
    }
}
