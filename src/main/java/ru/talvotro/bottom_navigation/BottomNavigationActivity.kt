/*
 * Hosts a bottom-navigation screen that keeps one tab fragment at a time in a container and swaps
 * it when the user picks a tab. onCreate injects three dependencies by hand from the component
 * map, then reads deep links and push extras from the launch intent through handleIntent, which
 * fills searchLink and advertLink before the home fragment is built with them as arguments. Each
 * tab change replaces the container content and records selectedItemId, which is saved across
 * recreation. onNewIntent resolves links again and resets to the home tab, and Back from any other
 * tab returns to home instead of leaving.
 */
package ru.talvotro.bottom_navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.AccountStorage
import app.AppNavigator
import com.platform.android.analytics.AnalyticsTracker
import app.favorites.FavoritesFragment
import app.navigation.DeepLinkRouter
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.other.ui.OtherFragment
import app.savedsearch.analytics.SavedSearchRequestConfig
import app.savedsearch.main.SavedSearchFragment
import app.search.filter.MainFiltersFragment
import app.tracking.R
import app.tracking.TrackingEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import app.inject.di.componentDependencies
import androidx.fragment.app.FragmentTransaction
import dagger.internal.Preconditions
import ru.talvotro.api.entity.notification.AnalyticParams
import ru.talvotro.bottom_navigation.di.BottomNavigationDependencies
import ru.talvotro.search.SearchFragment

class BottomNavigationActivity : AppCompatActivity() {

    @Inject
    lateinit var features: AppNavigator
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var accountStorage: AccountStorage

    /**
     * Fragment last put into the container; assigned on first creation, on a tab change or on a
     * new intent.
     */
    lateinit var currentFragment: Fragment
    /**
     * Id of the tab whose fragment is shown, starting at 0 for none; the listener ignores
     * reselection of this id.
     */
    private var selectedItemId: Int = 0

    private var searchLink: SearchLink? = null
    private var advertLink: AdvertLink? = null

    private lateinit var fragmentTransaction: FragmentTransaction
    private val navigationView:BottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.navigation)
    }

    /**
     * A new transaction is begun and committed on each call, and replace removes whatever the
     * container held, so only one tab fragment is attached at a time.
     */
    private fun replaceFragment(fragment: Fragment) {
        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.navigation_container, fragment)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // From the main tab Back does the default; elsewhere selecting the main item fires the
        // listener, which puts the home fragment back.
        if(navigationView.selectedItemId == R.id.navigation_main){
            super.onBackPressed()
        } else {
            navigationView.selectedItemId = R.id.navigation_main
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are taken from the component map and injected by hand
        val dependencies = componentDependencies(this)[BottomNavigationDependencies::class.java] as BottomNavigationDependencies
        // Fails fast if the map has no entry for this dependency class, before any getter is
        // called on it.
        Preconditions.checkBuilderRequirement(dependencies, BottomNavigationDependencies::class.java)
        dependencies.features().let {
            Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable component method")
            features = it
        }
        dependencies.analytics().let {
            Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable component method")
            analytics = it
        }
        dependencies.accountStorage().let {
            Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable component method")
            accountStorage = it
        }

        // Must run before the home fragment is built, because that fragment's arguments read
        // searchLink and advertLink.
        handleIntent(intent)

        val homeFragment:Fragment = if(features.newSearchEnabled()) {
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_screen_link", searchLink)
                    putParcelable("advert_screen_link", advertLink)
                }
            }
        } else {
            MainFiltersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_screen_link", searchLink)
                    putParcelable("advert_screen_link", advertLink)
                }
            }
        }

        setContentView(R.layout.bottom_navigation_activity)

        // On recreation the fragment manager restores the previous fragment itself, so only the
        // tab id is read back and nothing is replaced here.
        if(savedInstanceState == null) {
            currentFragment = homeFragment
            replaceFragment(currentFragment)
        } else {
            selectedItemId = savedInstanceState.getInt("item_id")
        }

        navigationView
                .setOnNavigationItemSelectedListener { item -> when(item.itemId) {
                    // Reselecting the current tab returns true without a replace, so the shown
                    // fragment keeps its state.
                    selectedItemId -> true
                    else            -> {
                        // Main reuses the home fragment built in onCreate; the other tabs get a
                        // new instance on each switch, e.g. favorites, main, favorites creates two
                        // FavoritesFragments. An unknown id keeps currentFragment and replaces it
                        // with itself.
                        currentFragment = when(item.itemId) {
                            R.id.navigation_main        -> homeFragment
                            R.id.navigation_favorites   -> FavoritesFragment()
                            R.id.navigation_my_searches -> SavedSearchFragment()
                            R.id.navigation_other       -> OtherFragment()
                            else                        -> currentFragment
                        }
                        replaceFragment(currentFragment)
                        selectedItemId = item.itemId
                        true
                    }
                }}
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        val homeFragment:Fragment = if(features.newSearchEnabled()) {
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_screen_link", searchLink)
                    putParcelable("advert_screen_link", advertLink)
                }
            }
        } else {
            MainFiltersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_screen_link", searchLink)
                    putParcelable("advert_screen_link", advertLink)
                }
            }
        }
        currentFragment = homeFragment
        replaceFragment(currentFragment)
        // The field is set before the view's selection, so the listener that this fires sees main
        // as already selected and returns true without a second replace.
        selectedItemId = R.id.navigation_main
        navigationView.selectedItemId = R.id.navigation_main
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads back.
        outState.putInt("item_id", selectedItemId)
    }

    private fun handleIntent(intent: Intent?) {
        val path = intent?.data
        if(path != null) {
            // Each link is set only when its flag is on, and as? yields null for another link
            // type. With the advert flag on, for example, a search URI sets advertLink to null,
            // while with a flag off the earlier value stays.
            if (features.advertDeepLinkEnabled()) {
                advertLink = DeepLinkRouter().resolve(path) as? AdvertLink
            }
            if (features.searchDeepLinkEnabled()) {
                searchLink = DeepLinkRouter().resolve(path) as? SearchLink
                // Tracked only on the search branch, with the session token or null when there is
                // no session.
                analytics.track(TrackingEvent(path, accountStorage.session?.token))
            }
        }
        // A missing extra or one of another type gives null, and then nothing is tracked.
        val action = intent?.extras?.get("push_action") as? AnalyticParams
        action?.let { analytics.track(SavedSearchRequestConfig(action.analytics)) }
    }
}
