/*
 * Hosts a screen inside a navigation layout with a left menu drawer and a right drawer that holds
 * a fragment. A subclass calls setContentView or showContentFragment in onCreate. Either call
 * inflates the drawer layout, places the screen's content in its content frame, then builds the
 * toggle and the menu. DrawerToggle saves the action bar's navigation mode, custom-view flag and
 * titles when a drawer opens and puts them back when it closes; onSaveInstanceState keeps them
 * across recreation. Taps on menu rows run each DrawerMenuItem's Runnable. Authentication events
 * received while resumed refresh the account row's text.
 */
package ru.talvotro.appcommon.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResDimens;
import ru.talvotro.appcommon.AppResources.ResDrawables;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.DebugHelper;
import ru.talvotro.appcommon.auth.AuthManager;
import ru.talvotro.appcommon.drawer.DrawerMenuItem;
import ru.talvotro.appcommon.drawer.DrawerAdapter;
import ru.talvotro.appcommon.drawer.DrawerSeparator;
import ru.talvotro.appcommon.events.AuthenticationChangedEvent;
import ru.talvotro.appcommon.fragments.FiltersFragment;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.ErrorLogger;
import ru.talvotro.appcommon.infrastructure.FavoritesNavigator;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

/**
 * Activity with left drawer and optional right drawer.
 */
public abstract class DrawerActivity extends BaseActivity {

    /**
     * Bundle keys for the action bar state and drawer titles that onSaveInstanceState writes and
     * onCreate reads back.
     */
    private static final String ACTION_BAR_NAVIGATION_MODE = "DrawerActivity.actionBarNavigationMode";
    private static final String ACTION_BAR_CUSTOM_VIEW = "DrawerActivity.actionBarCustomView";
    private static final String LEFT_DRAWER_TITLE = "DrawerActivity.leftDrawerTitle";
    private static final String RIGHT_DRAWER_TITLE = "DrawerActivity.rightDrawerTitle";

    private FrameLayout contentFrame;
    private ListView drawerList;
    private View leftDrawer;
    private View rightDrawer;
    private DrawerLayout drawerLayout;
    private DrawerToggle drawerToggle;
    private Menu menu;
    private BooleanSubject leftOpenHandlers;
    /**
     * Listener groups that DrawerToggle notifies when the left drawer opens, the left drawer
     * closes and the right drawer closes; the right-open group is exposed but notified nowhere in
     * this class.
     */
    private BooleanSubject leftCloseHandlers;
    private BooleanSubject rightOpenHandlers;
    private BooleanSubject rightCloseHandlers;
    private DrawerAdapter menuAdapter;
    /**
     * Kept apart from the other rows so its text can switch between sign-in and sign-out; stays
     * null until buildMenu runs.
     */
    private DrawerMenuItem accountMenuItem;

    /**
     * Title shown while no drawer is open; setTitle writes it and onDrawerClosed restores it.
     */
    private String leftDrawerTitle;
    private String rightDrawerTitle;
    /**
     * Navigation mode saved when a drawer opens, so onDrawerClosed can put it back.
     */
    private int actionBarNavigationMode;
    /**
     * Whether the action bar custom view should show when no drawer is open.
     */
    private boolean actionBarCustomView;

    public void setRightDrawerTitle(String rightDrawerTitle) {
        this.rightDrawerTitle = rightDrawerTitle;
    }

    public Listenable getLeftOpenHandlers() {
        return leftOpenHandlers;
    }

    public Listenable getLeftCloseHandlers() {
        return leftCloseHandlers;
    }

    public Listenable getRightOpenHandlers() {
        return rightOpenHandlers;
    }

    public Listenable getRightCloseHandlers() {
        return rightCloseHandlers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout exists, so setActionBarTitle may find no action bar; the title is
        // still stored in leftDrawerTitle.
        setTitle(getScreenTitle());
        leftOpenHandlers = new BooleanSubject();
        leftCloseHandlers = new BooleanSubject();
        rightOpenHandlers = new BooleanSubject();
        rightCloseHandlers = new BooleanSubject();

        // Saved values replace the title just set, so the restored screen shows its earlier drawer
        // state.
        if (savedInstanceState != null) {
            actionBarNavigationMode = savedInstanceState.getInt(ACTION_BAR_NAVIGATION_MODE);
            actionBarCustomView = savedInstanceState.getBoolean(ACTION_BAR_CUSTOM_VIEW);
            leftDrawerTitle = savedInstanceState.getString(LEFT_DRAWER_TITLE);
            rightDrawerTitle = savedInstanceState.getString(RIGHT_DRAWER_TITLE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // drawerToggle is only created by setUpDrawer, which runs from setContentView or
        // showContentFragment, so a subclass has to call one of them during onCreate.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here pairs with unregistering in onPause, so authentication events arrive
        // only while the screen is in front.
        EventBus.getDefault().register(this);

        // Sign-in state may have changed while paused, and events are not received then.
        refreshAccountMenu();

        drawerList.setItemChecked(getCheckedItemPosition(), true);

        // After a restore a drawer can already be open without onDrawerOpened running again, so
        // the open-drawer action bar state is applied by hand.
        if (drawerLayout.isDrawerOpen(leftDrawer)) {
            setActionBarNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            setActionBarTitle(getSupportActionBar(), getString(ResStrings.app_display_name));
        }

        if (drawerLayout.isDrawerOpen(rightDrawer)) {
            setActionBarNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            setActionBarTitle(getSupportActionBar(), rightDrawerTitle);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(ACTION_BAR_NAVIGATION_MODE, actionBarNavigationMode);
        outState.putBoolean(ACTION_BAR_CUSTOM_VIEW, actionBarCustomView);
        outState.putString(LEFT_DRAWER_TITLE, leftDrawerTitle);
        outState.putString(RIGHT_DRAWER_TITLE, rightDrawerTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The caller's layout goes inside the content frame of a freshly inflated drawer layout,
        // and the drawer layout becomes the window content.
        inflateDrawerLayout();
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        super.setContentView(drawerLayout);
        setUpDrawer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every activity started from a drawer screen opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        super.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (this.isAnyDrawerOpen()) {
            // Both close methods check their own drawer, so calling both is harmless.
            closeLeftDrawer();
            closeRightDrawer();
        } else {
            // Default back handling runs only when the fragment manager reports at least one
            // fragment; otherwise the press only suppresses the transition animation.
            if (getSupportFragmentManager() != null
                    && getSupportFragmentManager().getFragments() != null
                    && getSupportFragmentManager().getFragments().size() > 0) {
                super.onBackPressed();
            }
            overridePendingTransition(0, 0);
        }
    }

    @Subscribe
    public void onAuthenticationChanged(AuthenticationChangedEvent event) {
        refreshAccountMenu();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stored so onDrawerClosed can show it again after a drawer replaced it.
        this.leftDrawerTitle = title.toString();
        setActionBarTitle(getSupportActionBar(), leftDrawerTitle);
    }

    protected int getCheckedItemPosition() {
        return getSelectedMenuIndex();
    }

    private String getAccountMenuTitle() {
        String title;
        if (AuthManager.getInstance().isSignedIn()) {
            String email = AuthManager.getInstance().getUserEmail();
            // A signed-in email becomes the text before '@', so a user named before the '@' sees
            // only that name in the sign-out row; a null or empty email is passed through
            // unchanged.
            String nick = !StringUtils.isEmpty(email) ? email.substring(0, email.indexOf('@')) : email;
            title = getString(ResStrings.menu_sign_out, nick);
        } else {
            title = getString(ResStrings.menu_sign_in);
        }
        return title;
    }

    private void refreshAccountMenu() {
        // Does nothing until buildMenu has created the account row.
        if (accountMenuItem != null) {
            accountMenuItem.setItemText(getAccountMenuTitle());
            menuAdapter.notifyDataSetChanged();
        }
    }

    private void setActionBarTitle(ActionBar actionBar, String title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void showContentFragment(Fragment fragment, String tag) {
        // Builds a new drawer layout on every call; the fragment is added only when it is not
        // already attached, such as one restored with the activity.
        inflateDrawerLayout();
        if (!fragment.isAdded()) {
            // commit is asynchronous, so the fragment attaches after super.setContentView has put
            // the content container into the window.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(ResIds.content, fragment, tag)
                    .commit();
        }
        super.setContentView(drawerLayout);
        setUpDrawer();
    }

    public void setRightDrawerFragment(Fragment fragment, String rightDrawerTitle) {
        String tag = "rightDrawerFragment";
        // The fragment and its title are set only the first time; when a fragment already sits
        // under the tag, both calls' arguments are ignored.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(ResIds.right_drawer, fragment, tag)
                    .commit();
            this.rightDrawerTitle = rightDrawerTitle;
        }
    }

    /**
     * Default false, so setUpDrawer locks the right drawer closed; subclasses override it to allow
     * the right drawer.
     */
    public boolean allowsRightDrawer() {
        return false;
    }

    public void openRightDrawer() {
        drawerLayout.closeDrawer(leftDrawer);
        // Opens only when a fragment fills the right container, and the left drawer is closed
        // first in either case.
        if (getSupportFragmentManager().findFragmentById(ResIds.right_drawer) != null) {
            drawerLayout.openDrawer(rightDrawer);
        }
    }

    public void showRightDrawerItem(SavedSearch savedSearch) {
        drawerLayout.closeDrawer(leftDrawer);
        // The right drawer fragment must be a FiltersFragment for this cast to hold.
        if (getSupportFragmentManager().findFragmentById(ResIds.right_drawer) != null) {
            ((FiltersFragment)getSupportFragmentManager()
                    .findFragmentById(ResIds.right_drawer)).setSavedSearch(savedSearch);
            drawerLayout.openDrawer(rightDrawer);
        }
    }

    public void closeRightDrawer() {
        if (getSupportFragmentManager().findFragmentById(ResIds.right_drawer) != null) {
            // Focus is cleared before closing, so no view inside the drawer keeps focus.
            drawerLayout.clearFocus();
            drawerLayout.closeDrawer(rightDrawer);
        }
    }

    public void closeLeftDrawer() {
        if (leftDrawer != null) {
            drawerLayout.clearFocus();
            drawerLayout.closeDrawer(leftDrawer);
        }
    }

    public boolean isAnyDrawerOpen() {
        return isRightDrawerOpen() || drawerLayout.isDrawerOpen(leftDrawer);
    }

    public boolean isRightDrawerOpen() {
        return drawerLayout.isDrawerOpen(rightDrawer);
    }

    private void inflateDrawerLayout() {
        // Inflated with no parent because the result is handed to setContentView afterwards.
        drawerLayout = (DrawerLayout) getLayoutInflater().inflate(LayoutIds.activity_drawer, null);
        contentFrame = (FrameLayout) drawerLayout.findViewById(ResIds.content);
        drawerList = (ListView) drawerLayout.findViewById(ResIds.drawer_list);
        leftDrawer = drawerLayout.findViewById(ResIds.drawer);
        rightDrawer = drawerLayout.findViewById(ResIds.right_drawer);

        // Footer row below the menu that opens the terms of use; it is outside the adapter, so its
        // list position equals the adapter's count.
        TextView termsAndConditions = new TextView(this);
        termsAndConditions.setText(ResStrings.menu_user_agreement);
        // TextView.setTextSize with a single argument is in scaled pixels.
        termsAndConditions.setTextSize(12);
        // getDimension gives pixels as a float; the cast drops the fraction.
        int padding = (int) getResources().getDimension(ResDimens.menu_item_side_padding);
        termsAndConditions.setPadding(padding, padding, padding, padding);

        termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTermsOfUse();
            }
        });
        // Long press on the footer toggles debug information
        termsAndConditions.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true, so the long press is reported as handled.
                DebugHelper.toggleDebugInfo();
                return true;
            }
        });
        drawerList.addFooterView(termsAndConditions);
    }

    private void setUpDrawer() {
        drawerList.setOnItemClickListener(new MenuItemClickListener());
        // A new toggle replaces the drawer listener each time a layout is set up.
        drawerToggle = new DrawerToggle(
                this,
                drawerLayout,
                ResStrings.drawer_open_description,
                ResStrings.drawer_closed_description);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerLayout.setDrawerShadow(ResDrawables.drawer_shadow, Gravity.START);
        if (!allowsRightDrawer()) {
            // A locked right drawer cannot be swiped open, yet openRightDrawer can still open it
            // in code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawer);
        }
        buildMenu();
    }

    private void buildMenu() {
        // Row positions: 0 sale, 1 rent, 2 developments, 3 separator, 4 account, 5 favourites, 6
        // saved searches, 7 separator, 8 feedback, 9 how to list; getSelectedMenuIndex and the
        // subclasses' getCheckedItemPosition depend on this order.
        ArrayList<DrawerMenuItem> items = new ArrayList<>();

        items.add(new DrawerMenuItem(ResDrawables.ic_menu_sale, ResStrings.menu_sale, new Runnable() {
            @Override
            public void run() {
                applySearch(SearchType.Sale, SearchPropertyType.Apartment);
            }
        }));
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_rent, ResStrings.menu_rent, new Runnable() {
            @Override
            public void run() {
                applySearch(SearchType.Rental, SearchPropertyType.Apartment);
            }
        }));
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_developments, ResStrings.menu_development, new Runnable() {
            @Override
            public void run() {
                applySearch(SearchType.Sale, SearchPropertyType.Development);
            }
        }));

        items.add(new DrawerSeparator());

        accountMenuItem = new DrawerMenuItem(getResources().getDrawable(ResDrawables.ic_menu_account), getAccountMenuTitle(), new Runnable() {
            @Override
            public void run() {
                // After signing out the row text is changed directly and the search results open.
                if (AuthManager.getInstance().isSignedIn()) {
                    AuthManager.getInstance().signOut();
                    accountMenuItem.setItemText(getString(ResStrings.menu_sign_in));
                    openSearchResults();
                } else {
                    SignInActivity.start(DrawerActivity.this);
                    Analytics.log("SignIn");
                }
            }
        });
        items.add(accountMenuItem);
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_favourites, ResStrings.menu_favourites, new Runnable() {
            @Override
            public void run() {
                FavoritesNavigator.open(DrawerActivity.this);
            }
        }));
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_save_search, ResStrings.menu_saved_searches, new Runnable() {
            @Override
            public void run() {
                openSavedSearches();
            }
        }));

        items.add(new DrawerSeparator());
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_feedback, ResStrings.menu_feedback, new Runnable() {
            @Override
            public void run() {
                openFeedback();
            }
        }));
        items.add(new DrawerMenuItem(ResDrawables.ic_menu_how_to_list, ResStrings.menu_how_to, new Runnable() {
            @Override
            public void run() {
                openHowToList();
            }
        }));
        menuAdapter = new DrawerAdapter(this, LayoutIds.view_drawer_menu_item, items);
        drawerList.setAdapter(menuAdapter);
        // Marks the search row that matches the current criteria.
        drawerList.setItemChecked(getSelectedMenuIndex(), true);
    }

    private int getSelectedMenuIndex() {
        ListingSearchCriteria criteria = SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
        // Maps the current search to a row: Sale with Development gives 2, other Sale gives 0, any
        // other listing type gives 1.
        return criteria.SearchCriteria.ListingType == ListingType.Sale
                ? (criteria.SearchCriteria.PropertyType == SearchPropertyType.Development ? 2 : 0)
                : 1;
    }

    private void applySearch(SearchType type, SearchPropertyType propertyType) {
        // A saved search loaded into the filters panel is dropped, so the new search starts from
        // no saved search.
        if (getSupportFragmentManager().findFragmentById(ResIds.right_drawer) != null && ((FiltersFragment)getSupportFragmentManager().findFragmentById(ResIds.right_drawer)).hasSavedSearch()) {
            ((FiltersFragment)getSupportFragmentManager().findFragmentById(ResIds.right_drawer)).clearSavedSearch();
        }
        setTitle(getScreenTitle());
        SearchCriteriaProvider.getInstance().setCurrentSearchType(type);
        AreaProviders areaProviders = AreaProviders.getInstance();
        // Developments clear the agency filter, which makes the property type below always apply
        // in that case.
        if (propertyType == SearchPropertyType.Development) {
            areaProviders.setAgencyFilter((AgencyFilter) null);
        }
        // With an agency filter still set, only the search type changes; for example choosing Rent
        // keeps the current property type.
        if (!areaProviders.hasAgencyFilter()) {
            SearchCriteriaProvider.getInstance().setPropertyType(propertyType);
        }
        openSearchResults();
    }

    protected void openSearchResults() {
        // Phones and tablets open their own results screens.
        if (!DeviceUtils.isTablet(this)) {
            PhoneActivity.start(this, true);
        } else {
            TabletActivity.start(this, true);
        }
    }

    protected void openSavedSearches() {
        SavedSearchActivity.start(this);
    }

    private void openTermsOfUse() {
        TermsOfUseActivity.launch(this);
        drawerLayout.closeDrawer(leftDrawer);
        // The footer is not a menu row, so every row is left unchecked.
        drawerList.setItemChecked(-1, false);
    }

    private void openHowToList() {
        HowToListActivity.launch(this);
    }

    protected void hideKeyboard() {
        View view = this.getCurrentFocus();
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void openFeedback() {
        FeedbackActivity.launch(this);
        Analytics.log("Feedback");
    }

    protected void setActionBarNavigationMode(int navigationMode) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(navigationMode);
        }
    }

    public void setActionBarCustomViewEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The flag is recorded only when the call succeeds; an exception is logged instead of
            // thrown.
            try {
                actionBar.setDisplayShowCustomEnabled(enabled);
                actionBarCustomView = enabled;
            } catch (Exception ex) {
                ErrorLogger.getInstance().logException(ex);
            }
        }
    }

    public void setActionBarCustomView(int resId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(resId);
            actionBar.setDisplayShowCustomEnabled(true);
            // Recorded so onDrawerClosed shows the custom view again after a drawer hid it.
            actionBarCustomView = true;
        }
    }

    public View getActionBarCustomView() {
        return getSupportActionBar() != null ? getSupportActionBar().getCustomView() : null;
    }

    protected String getScreenTitle() {
        // Default empty title; subclasses return their screen name.
        return "";
    }

    /**
     * Switches the action bar between its screen state and its drawer state as drawers open and
     * close, and routes the home button.
     */
    private class DrawerToggle extends ActionBarDrawerToggle {
        DrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
            super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);

            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                // Saved before switching to standard mode so onDrawerClosed can restore it.
                actionBarNavigationMode = ab.getNavigationMode();
                ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                ab.setDisplayShowCustomEnabled(false);
                if (drawerView == leftDrawer) {
                    ab.setDisplayShowTitleEnabled(false);
                    ab.setDisplayUseLogoEnabled(true);
                    ab.setDisplayShowHomeEnabled(true);
                    leftOpenHandlers.notifyListeners();
                    drawerList.setItemChecked(getCheckedItemPosition(), true);
                    if (menu != null) {
                        // The options menu is emptied while the left drawer is open;
                        // onDrawerClosed rebuilds it through supportInvalidateOptionsMenu.
                        menu.clear();
                    }
                } else {
                    ab.setDisplayShowTitleEnabled(true);
                    setActionBarTitle(ab, rightDrawerTitle);
                }
            }
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setNavigationMode(actionBarNavigationMode);
                ab.setDisplayShowCustomEnabled(actionBarCustomView);
                // List navigation fills the title area, so the title stays hidden in that mode.
                if (actionBarNavigationMode == ActionBar.NAVIGATION_MODE_LIST) {
                    ab.setDisplayShowTitleEnabled(false);
                } else {
                    setActionBarTitle(ab, leftDrawerTitle);
                    ab.setDisplayShowTitleEnabled(true);
                }

                if (drawerView == leftDrawer) {
                    ab.setDisplayUseLogoEnabled(false);
                    ab.setDisplayShowHomeEnabled(false);
                    leftCloseHandlers.notifyListeners();
                } else if (drawerView == rightDrawer) {
                    // While the right drawer was open the search may have changed, so the matching
                    // search row is checked again.
                    drawerList.setItemChecked(getSelectedMenuIndex(), true);
                    rightCloseHandlers.notifyListeners();
                }
            }
            supportInvalidateOptionsMenu();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean handled;
            // While the right drawer shows, any options item only closes it and counts as handled;
            // otherwise the toggle handles the home button for the left drawer.
            if (drawerLayout.isDrawerVisible(rightDrawer)) {
                handled = true;
                drawerLayout.closeDrawer(rightDrawer);
            } else {
                handled = super.onOptionsItemSelected(item);
            }
            return handled;
        }
    }

    private class MenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or past the adapter's count belong to the footer, which has no
            // DrawerMenuItem behind it.
            if (position >= menuAdapter.getCount()) {
                openTermsOfUse();
            } else {
                DrawerMenuItem drawerItem = (DrawerMenuItem) menuAdapter.getItem(position);
                Runnable action = drawerItem.getOnClick();
                if (action != null)
                    action.run();
                // The left drawer closes after every row action.
                drawerLayout.closeDrawer(leftDrawer);
            }
        }
    }
}
