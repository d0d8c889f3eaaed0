/*
 * Shows a full-screen gallery of an advert's images, starting at a given position, with a back
 * button and a favorite toggle. onCreate inflates the layout and builds the favorites presenter
 * and its dependencies by hand. It then reads position, images, favorite flag, advert id and
 * result type from the intent extras. The toolbar title shows the one-based position and the total
 * count, and the favorite button is shown only to logged-in users or when favorites are enabled
 * for guests. On back press, returnResult hands the favorite state and position back to the caller
 * before the activity finishes.
 */
package ru.talvotro.advert.gallery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.AppNavigator as AppFeatureSet
import com.google.android.material.internal.CheckableImageButton
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import androidx.core.view.isVisible
import app.inject.di.componentDependencies
import app.account.AccountInteractor
import app.account.AuthRepositoryImpl
import app.account.LoginState
import di.resources.LayoutIds
import di.resources.StringIds
import di.resources.ViewIds
import app.di.provider.AccountInteractorProvider
import app.di.provider.AccountStorageProvider
import app.di.provider.AuthRetrierProvider
import app.di.provider.EventSenderProvider
import app.di.provider.MitaBexRepositoryProvider
import app.di.provider.SessionProviderProvider
import app.di.provider.TalvotroApiProvider
import app.gallery.favorite.FavoritePresenter
import app.gallery.favorite.GalleryPositionListener
import ru.talvotro.advert.gallery.di.GalleryDependencies
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.design.widgets.gallery_view.GalleryView
import app.di2.AppComponent2
import app.favorites.FavoritesApiFactory
import app.favorites.FavoritesBridge
import app.favorites.FavoritesPresenterFactory
import unnamed.GalleryClickListener
import javax.inject.Inject
import javax.inject.Provider
import com.platform.android.analytics.AnalyticsTracker
import app.ui.res.Schedulers
import app.favorites.FavouritesInteractor

class GalleryActivity : AppCompatActivity() {

    private val toolbar by lazy { findViewById<Toolbar>(ViewIds.toolbar) }
    private val backButton by lazy { findViewById<ImageButton>(ViewIds.backpress) }
    /**
     * Public and read by returnResult; its check state is what the caller receives as the favorite
     * result.
     */
    val favoriteButton by lazy { findViewById<CheckableImageButton>(ViewIds.favorite) }
    internal val toolbarTitle by lazy { findViewById<TextView>(ViewIds.toolbarTitle) }
    private val galleryView by lazy { findViewById<GalleryView>(ViewIds.galleryView) }

    @Inject
    lateinit var viewModel: FavoritePresenter
    @Inject
    lateinit var features: AppFeatureSet
    @Inject
    lateinit var accountInteractor: AccountInteractor

    @JvmField
    var advertId: Long = 0
    /**
     * When the intent has no extras, position stays 0 and images stays an empty list.
     */
    internal var position: Int = 0
    @JvmField
    var resultType: ResultType = ResultType.LISTING
    internal var images: ArrayList<String> = ArrayList()

    /**
     * setResult must run before finish for the result to reach the caller, which is why
     * returnResult comes first.
     */
    override fun onBackPressed() {
        returnResult()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before wiring, so the lazy views are available by the time setup
        // reads them.
        setContentView(LayoutIds.activity_gallery)
        // Wires the screen's dependency graph by hand
        val dependencies = componentDependencies(this).get(GalleryDependencies::class.java) as GalleryDependencies
        // Either check throws if its argument is null, stopping setup before any provider exists.
        Preconditions.checkBuilderRequirement(dependencies, GalleryDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, AppCompatActivity::class.java)
        val analyticsProvider = EventSenderProvider(dependencies) as Provider<AnalyticsTracker>
        val schedulersProvider = SessionProviderProvider(dependencies) as Provider<Schedulers>
        val accountInteractorProvider = AccountInteractorProvider(dependencies)
        val accountStorageProvider = AccountStorageProvider(dependencies)
        val authRetrierProvider = AuthRetrierProvider(dependencies)
        val mitaBexRepositoryProvider = MitaBexRepositoryProvider(dependencies)
        val apiProvider = TalvotroApiProvider(dependencies)
        // Memoized, so favoritesProvider.get() yields one instance for this activity; the inner
        // API factory is memoized as well.
        val favoritesProvider = DoubleCheck.provider(
                FavoritesPresenterFactory.create(
                        analyticsProvider,
                        schedulersProvider,
                        accountInteractorProvider,
                        accountStorageProvider,
                        authRetrierProvider,
                        mitaBexRepositoryProvider,
                        DoubleCheck.provider(FavoritesApiFactory(apiProvider, schedulersProvider)) as Provider<FavouritesInteractor>
                )
        )
        // Each component accessor below is null-checked before use, and a null throws with the
        // given message.
        val activityComponent = dependencies as AppComponent2
        val analyticsTracker = activityComponent.analytics()
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method")
        val schedulers = activityComponent.getSchedulers()
        Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method")
        val favoritesBridge = favoritesProvider.get() as FavoritesBridge
        // The presenter is built directly rather than from a provider. It combines the component's
        // analytics and schedulers with the favorites bridge.
        viewModel = FavoritePresenter(analyticsTracker, schedulers, favoritesBridge)
        val appFeatures = activityComponent.features()
        Preconditions.checkNotNull(appFeatures, "Cannot return null from a non-@Nullable component method")
        features = appFeatures
        val interactor = activityComponent.getAccountInteractor()
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable component method")
        accountInteractor = interactor

        setSupportActionBar(toolbar)

        // Each get is followed by a cast to a non-null type. If extras exist but a key is missing
        // or holds another type, the cast throws and onCreate fails.
        var extras = intent.extras
        if (extras != null) {
            position = extras.get("position") as Int
            images = (extras.get("images") as ArrayList<String>)
            // The presenter's favorite flag is seeded from the extra and then sets the button's
            // initial check state.
            viewModel.favorite = (extras.get("is_favorite") as Boolean)
            advertId = (extras.get("advert_id") as Long)
            resultType = (extras.get("resultType") as ResultType)
        }

        galleryView.mode = 1
        // showImages starts at the position read from extras, which is 0 by default.
        galleryView.showImages(images, position)

        galleryView.currentPositionChanged = GalleryPositionListener(this)

        // The first argument is one-based: position 2 in a list of 5 images passes 3 and 5.
        toolbarTitle.text = getString(StringIds.position_num, position + 1, images.size)

        favoriteButton.isChecked = viewModel.favorite
        // One listener class serves both buttons, told apart by its first argument.
        backButton.setOnClickListener(GalleryClickListener(0, this))
        favoriteButton.setOnClickListener(GalleryClickListener(1, this))
        // A failed request restores the flag; the button and the is_favorite extra follow it.
        viewModel.restoredFavorite.observe(this, Observer {
            favoriteButton.isChecked = it
            intent.putExtra("is_favorite", it)
        })

        // The cast throws if the account interactor is a different implementation.
        // favoritesForGuests returns a function, which is invoked to get the flag.
        favoriteButton.isVisible = (
                (accountInteractor as AuthRepositoryImpl).loginState is LoginState.LoggedIn ||
                        features.favoritesForGuests().invoke()
        )

        // Logged on every onCreate, so a recreated activity logs again.
        viewModel.logFavoriteEvent()
    }

    @SuppressLint("RestrictedApi")
    fun returnResult() {
        val resultIntent = Intent()

        resultIntent.putExtra("favorite", favoriteButton.isChecked)
        resultIntent.putExtra("position", position)

        // Callers must compare against 200; Activity.RESULT_OK is -1, so a check for RESULT_OK
        // will not match.
        setResult(200, resultIntent)
    }
}
