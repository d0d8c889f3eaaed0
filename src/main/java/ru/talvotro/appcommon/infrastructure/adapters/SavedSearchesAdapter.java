/*
 * Shows saved searches as tiles in a RecyclerView and lets each tile open, edit or remove its
 * search. bindHolder turns one SavedSearch into name, description, price range and listing counts,
 * while the nested holder reacts to input: a tap opens the search, and a long press or the menu
 * icon opens a popup menu for removal, criteria or settings. The adapter keeps the list it is
 * given by reference, and removal edits that same list. Menu actions and navigation go through
 * App's current activity, not the tile's own context.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.DrawerActivity;
import ru.talvotro.appcommon.events.SavedSearchSyncedEvent;
import ru.talvotro.appcommon.helpers.DrawableHelper;
import ru.talvotro.appcommon.helpers.PriceFormatter;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.FavoritesNavigator;
import ru.talvotro.appcommon.infrastructure.Housekeeping;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.persistence.SavedSearchDatabase;
import ru.talvotro.appcommon.searchservice.Rooms;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.service.SavedSearchSyncService;

public class SavedSearchesAdapter extends RecyclerView.Adapter<SavedSearchesAdapter.SavedSearchesViewHolder> {

    private List<SavedSearch> searches;

    public SavedSearchesAdapter(List<SavedSearch> searches) {
        this.searches = searches;
    }

    /**
     * Swaps in a new list and redraws every tile at once.
     */
    public void updateSearches(List<SavedSearch> list) {
        searches = list;
        notifyDataSetChanged();
    }

    @Override
    public SavedSearchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SavedSearchesViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public SavedSearchesViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.view_saved_search_tile, parent, false);
        return new SavedSearchesViewHolder(v);
    }

    public void bindHolder(SavedSearchesViewHolder holder, int position) {
        // A recycled holder may still have a menu open for its previous search, so it is closed
        // before the tile shows a new one.
        if (holder.popupMenu != null) {
            holder.popupMenu.dismiss();
        }

        SavedSearch search = searches.get(position);
        holder.mSearchName.setText(search.name);

        String savedSearchDescription = describeSearch(search);
        holder.mSearchDetails.setText(savedSearchDescription);

        // PriceFrom alone gives "от X", both give "от X  до Y" with two spaces, PriceTo alone
        // gives "  до Y" with leading spaces, and neither leaves the text empty so the price line
        // is hidden.
        String price = "";
        if (search.criteria.PriceFrom != null) {
            price = "от " + PriceFormatter.format(search.criteria.PriceFrom);
        }
        if (search.criteria.PriceTo != null) {
            price += "  до " + PriceFormatter.format(search.criteria.PriceTo);
        }

        if (StringUtils.isEmpty(price)) {
            holder.mPrice.setVisibility(View.GONE);
        } else {
            holder.mPrice.setVisibility(View.VISIBLE);
            holder.mPrice.setText(price);
        }

        holder.mLocationIcon.setImageDrawable(DrawableHelper.getIcon(5));

        // A count of 3 is shown as "+3"; null, zero or negative counts all show "0".
        if (search.newListingsCount != null && search.newListingsCount > 0) {
            holder.mNewListings.setText(App.getContext().getString(AppResources.ResStrings.saved_search_newlistings, ("+" + search.newListingsCount)));
        } else {
            holder.mNewListings.setText(App.getContext().getString(AppResources.ResStrings.saved_search_newlistings, "0"));
        }

        // Unlike new listings, the total goes into the format as a number, with null or
        // non-positive values passed as 0.
        if (search.totalListingsCount != null && search.totalListingsCount > 0) {
            holder.mTotalListings.setText(App.getContext().getString(AppResources.ResStrings.saved_search_totallistings, search.totalListingsCount));
        } else {
            holder.mTotalListings.setText(App.getContext().getString(AppResources.ResStrings.saved_search_totallistings, 0));
        }

        // Both flags belong to the holder, not to the SavedSearch, and the label shows only when
        // both are true.
        if (holder.notificationsOn && holder.hasNewResults) {
            holder.mNotification.setVisibility(View.VISIBLE);
        } else {
            holder.mNotification.setVisibility(View.GONE);
        }

        if (holder.popupMenu != null) {
            holder.popupMenu.setOnDismissListener(holder);
            holder.popupMenu.setOnMenuItemClickListener(holder);
        }
    }

    /**
     * An apartment search with rooms yields one room phrase per Rooms entry, each from
     * Housekeeping's string id, so two entries give two phrases in a row; without rooms it uses
     * the generic apartment text. Other listed property types get a fixed label, and any other or
     * null type yields an empty string.
     */
    private String describeSearch(SavedSearch search) {
        StringBuilder result = new StringBuilder();

        if (search.criteria.PropertyType == SearchPropertyType.Apartment) {
            if (search.criteria.Rooms != null) {
                for (Rooms rooms : search.criteria.Rooms) {
                    int roomName = Housekeeping.getStringId(rooms);

                    result.append(App.getResString(roomName))
                            .append(" -комн. кв. ");
                }
            } else {
                result.append(App.getResString(AppResources.ResStrings.PropertyTypeApartment));
            }
        } else if (search.criteria.PropertyType == SearchPropertyType.Room) {
            result.append("Комната");
        } else if (search.criteria.PropertyType == SearchPropertyType.House) {
            result.append("Дом");
        } else if (search.criteria.PropertyType == SearchPropertyType.Plot) {
            result.append("Участок");
        } else if (search.criteria.PropertyType == SearchPropertyType.Commercial) {
            result.append("Коммерческая недвижимость");
        } else if (search.criteria.PropertyType == SearchPropertyType.Development) {
            result.append("комн. кв. в новостройке");
        }

        return result.toString();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be built before data arrives.
        return searches == null ? 0 : searches.size();
    }

    class SavedSearchesViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener {

        /**
         * Created on the first showMenu and reused for every later opening by this holder.
         */
        private PopupMenu popupMenu;

        boolean hasNewResults = false;
        boolean notificationsOn = false;

        @BindView(AppResources.ResIds.saved_searches_tile_search_name)
        TextView mSearchName;
        @BindView(AppResources.ResIds.result_tile_location_icon)
        ImageView mLocationIcon;
        @BindView(AppResources.ResIds.result_tile_menu)
        ImageView mMenuIcon;
        @BindView(AppResources.ResIds.saved_searches_tile_paramaters)
        TextView mSearchDetails;
        @BindView(AppResources.ResIds.saved_searches_tile_pricerange)
        TextView mPrice;
        @BindView(AppResources.ResIds.saved_searches_tile_total_listings)
        TextView mTotalListings;
        @BindView(AppResources.ResIds.saved_searches_tile_new_listings)
        TextView mNewListings;
        @BindView(AppResources.ResIds.saved_searches_tile_notification_label)
        TextView mNotification;

        SavedSearchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onDismiss(PopupMenu menu) {
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The list may have shrunk since the menu opened, or the holder may be detached, so
            // the position is checked before indexing.
            if (searches.size() <= getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION) {
                popupMenu.dismiss();
                return false;
            }

            // Navigation needs a live activity; while it is finishing the click does nothing.
            if (App.getCurrentActivity().isFinishing()) return false;
            final int i = getAdapterPosition();
            if (item.getItemId() == AppResources.ResIds.saved_search_menu_remove) {
                // The stored search is deleted by id before the entry leaves the list, since the
                // id is read from the entry at index i.
                SavedSearchDatabase.getInstance().deleteSearch(searches.get(i).id);
                SavedSearchSyncService.startSync(App.getContext());
                searches.remove(i);
                EventBus.getDefault().post(new SavedSearchSyncedEvent());
            } else if (item.getItemId() == AppResources.ResIds.saved_search_tile_menu_change_criteria) {
                ((DrawerActivity) App.getCurrentActivity()).showRightDrawerItem(searches.get(i));
            } else if (item.getItemId() == AppResources.ResIds.saved_search_tile_menu_change_settings) {
                // Assumes the current activity is an AppCompatActivity, as the criteria branch
                // assumes a DrawerActivity; otherwise the cast throws.
                FavoritesNavigator.showSavedSearchSettings(((AppCompatActivity) App.getCurrentActivity()).getSupportFragmentManager(), searches.get(i));
            }
            return false;
        }

        private void showMenu() {
            // Nothing opens for a detached holder or while the current activity is finishing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION || App.getCurrentActivity().isFinishing())
                return;

            if (popupMenu == null) {
                popupMenu = new PopupMenu(App.getCurrentActivity(), mMenuIcon);
                popupMenu.getMenuInflater().inflate(AppResources.ResMenus.menu_saved_search_tile_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.setOnDismissListener(this);
                // The switch entry from the menu resource is hidden once, when the menu is built.
                popupMenu.getMenu().findItem(AppResources.ResIds.saved_search_menu_switch).setVisible(false);
            }
            popupMenu.show();
        }


        @OnLongClick
        boolean longClick() {
            showMenu();
            // Returns true so the long press is consumed and the tap handler does not also fire.
            return true;
        }

        @OnClick(AppResources.ResIds.result_tile_menu)
        void menuClick() {
            showMenu();
        }

        @OnClick
        void click() {
            // Same position guard as the menu handler, so a stale tap on a removed tile is
            // ignored.
            if (searches.size() <= getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            FavoritesNavigator.openSavedSearch(searches.get(getAdapterPosition()), App.getCurrentActivity());
        }

    }
}
