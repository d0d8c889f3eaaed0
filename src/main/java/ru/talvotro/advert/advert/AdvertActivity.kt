/*
 * Shows one advert's detail screen. It injects its collaborators through a Dagger component and
 * turns click streams from the list items into view model calls. It renders what the view model
 * publishes: list data, the phone number, errors, favorite state and one-shot navigation events.
 * The last step of onCreate reads the intent extras and starts loading, either by advert id or by
 * link URL, choosing the new or old loading call by feature flag. Calling goes from the call
 * button through the CALL_PHONE permission check to dialPhone, either at once or after the
 * permission result arrives.
 */
package ru.talvotro.advert.advert

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.AppNavigator as Features
import com.fenrozo.android.util.events.PublishAction
import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter
import com.google.android.material.internal.CheckableImageButton
import com.yandex.mapkit.MapKitFactory

import javax.inject.Inject
import javax.inject.Named

import advert.detail.ComplainObserver
import advert.detail.DeveloperDisclaimerObserver
import advert.detail.DialogStateObserver
import advert.detail.GalleryLauncherObserver
import advert.detail.ShareObserver
import advert.detail.VerifiedAgencyDisclaimerObserver
import advert.detail.VisibilityObserver
import app.account.AccountInteractor
import app.ui.DialogCreator
import unnamed.AdvertActivityObserver
import unnamed.AdvertConsumer
import unnamed.LocationPanoramaObserver
import app.account.LoginState
import ru.talvotro.advert.R
import ru.talvotro.advert.advert.di.AdvertDependencies
import ru.talvotro.advert.advert.di.AdvertModule
import ru.talvotro.advert.advert.di.DaggerAdvertComponent
import app.keys.ItemResultDetailsKey as FavoriteEvent
import app.keys.ViewKey as GalleryViewActivityIntent
import app.keys.ItemResultKey as OpenAdvertEvent
import app.di.wrap5.ParameterClickEvent as DisclaimerParameter
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.location.Location
import ru.talvotro.api.error.TypedError
import ru.talvotro.common.R as CommonR
import app.res.LoadingErrorView as ViewSwitcher
import app.navigation.Navigable as LinkHandler
import app.inject.di.componentDependencies
import app.savedsearch.main.findView
import app.savedsearch.main.gone
import app.savedsearch.main.visible
import app.navigation.Routable as ActivityIntentFactory
import app.navigation.link.AdvertLink as AdvertScreenLink
import androidx.core.view.isVisible

/**
 * The class carries a KitKat target-API annotation, which tells lint that the code is allowed to
 * use calls up to that API level.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class AdvertActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult; the literal 200 in onActivityResult is a separate
         * result-code check.
         */
        private const val PERMISSION_REQUEST = 200
        /**
         * Intent extra keys read once at the end of onCreate.
         */
        private const val KEY_ADVERT_ID = "advert_id"
        private const val KEY_ADVERT_SCREEN_LINK = "advert_screen_link"
        private const val KEY_FILTER_TYPE = "filter_type"

        /** The call bar, which the view model's commands show or hide. */
        fun phoneNotice(activity: AdvertActivity): View = activity.phoneNotice
    }

    /**
     * Set by inject in onCreate; reading any injected property before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: AdvertViewModel

    @Inject
    lateinit var adapterPresenter: AdapterPresenter

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var linkHandler: LinkHandler

    @Inject
    lateinit var activityIntentFactory: ActivityIntentFactory

    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var features: Features

    @Inject
    lateinit var dialogFactory: DialogCreator

    /**
     * Each named stream below is resolved by its qualifier string, which must match the binding's
     * name exactly, and each is forwarded to one view model method in onCreate.
     */
    @Inject
    @field:Named("panorama_click")
    lateinit var panoramaOpenClicks: PublishAction<Location>

    @Inject
    @field:Named("map_click")
    lateinit var mapOpenClicks: PublishAction<Location>

    @Inject
    @field:Named("local_reviews_disclaimer_click")
    lateinit var solvoLixDisclaimerClick: PublishAction<String>

    @Inject
    @field:Named("local_reviews_footer_disclaimer_click")
    lateinit var solvoLixFooterDisclaimerClick: PublishAction<Unit>

    @Inject
    @field:Named("developer_feedback_info_click")
    lateinit var developerDisclaimerClick: PublishAction<Unit>

    @Inject
    @field:Named("write_local_review_click")
    lateinit var writeLocalReviewAction: PublishAction<Unit>

    @Inject
    @field:Named("verified_agency_disclaimer_click")
    lateinit var verifiedAgencyDisclaimerClick: PublishAction<Unit>

    @Inject
    @field:Named("cost_compate_title_disclaimer_click")
    lateinit var costCompareTitleDisclaimerClick: PublishAction<Unit>

    @Inject
    @field:Named("parameter_disclaimer_click")
    lateinit var parameterDisclaimerClick: PublishAction<String>

    @Inject
    @field:Named("parameter_click")
    lateinit var parameterClick: PublishAction<DisclaimerParameter>

    @Inject
    @field:Named("open_advert_click")
    lateinit var openAdvertClick: PublishAction<OpenAdvertEvent>

    @Inject
    @field:Named("add_to_favorites")
    lateinit var addToFavoritesClick: PublishAction<FavoriteEvent>

    @Inject
    @field:Named("dismiss_consumer")
    lateinit var dismissConsumer: PublishAction<Unit>

    @Inject
    @field:Named("gallery_fragment_click")
    lateinit var galleryFragmentClick: PublishAction<GalleryViewActivityIntent>

    @Inject
    @field:Named("complaint_click")
    lateinit var complaintAction: PublishAction<Long>

    @Inject
    @field:Named("open_more_local_reviews")
    lateinit var openMoreSolvoLixClick: PublishAction<Unit>

    @Inject
    @field:Named("project_declaration_click")
    lateinit var projectDeclarationClick: PublishAction<Unit>

    @Inject
    @field:Named("area_rating_click")
    lateinit var velnoLiaClick: PublishAction<Unit>

    @Inject
    @field:Named("open_compare_stats")
    lateinit var openCompareStats: PublishAction<Unit>

    /**
     * Delegated view lookups; they are first read in onCreate after setContentView, when the
     * layout exists.
     */
    private val recyclerView: RecyclerView by findView(R.id.advertRecyclerView)
    private val nestedScrollView by findView<NestedScrollView>(R.id.nestedScrollView)
    private val callButton: Button by findView(R.id.call)
    private val phoneNotice: View by findView(R.id.phoneNotice)
    private val favoriteButton: CheckableImageButton by findView(R.id.favorite)
    private val toolbar: Toolbar by findView(R.id.toolbar)
    private val backButton: ImageButton by findView(R.id.backpress)
    private val shareButton: ImageButton by findView(R.id.share)
    private val dataContainer: LinearLayout by findView(R.id.container)
    private val noDataView: ScrollView by findView(R.id.noData)

    /**
     * Exposed as a plain public field so that code outside this class can reach it directly.
     */
    @JvmField
    var dialog: Dialog? = null
    /**
     * When present, loading goes by the link's URL and the id extra is not used to load.
     */
    private var advertScreenLink: AdvertScreenLink? = null
    /**
     * Created in onCreate over dataContainer; showError and the data observer both depend on it.
     */
    private lateinit var viewSwitcher: ViewSwitcher
    /**
     * Defaults to 0 when the extra is missing or is not a Long; readable by other classes but set
     * only here.
     */
    var advertId: Long = 0
        private set

    /**
     * Empty when the extra is missing or is not a String.
     */
    var filterType: String = ""
        private set

    /**
     * The RestrictedApi suppression covers CheckableImageButton, which comes from the material
     * library's internal package.
     */
    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The literal 200 is compared to the result code, not RESULT_OK; other results leave the
        // button as it is.
        if (resultCode == 200 && data != null) {
            val bundle = data.extras
            if (bundle != null && bundle.containsKey("favorite")){
                // A "favorite" extra that is not a Boolean sets the button unchecked.
                favoriteButton.isChecked = bundle.get("favorite") as? Boolean ?: false
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialized before the layout is inflated, because it must be set up before
        // any of its views are created.
        MapKitFactory.initialize(this)
        setContentView(R.layout.activity_advert)

        // The dependencies are looked up by class; if no AdvertDependencies entry exists, the cast
        // throws and the activity fails to start.
        val dependencies = componentDependencies(this)[AdvertDependencies::class.java] as AdvertDependencies
        DaggerAdvertComponent.builder()
            .advertDependencies(dependencies)
            .advertModule(AdvertModule(this))
            .build()
            .inject(this)

        setSupportActionBar(toolbar)
        // Logged-in users always see the favorite button, guests only when the feature is on
        favoriteButton.isVisible = accountInteractor.loginState is LoginState.LoggedIn || features.favoritesForGuests()()

        // Back closes the screen; favorite and share only notify the view model, and the view
        // model reports results back through favoriteData and shareEvents.
        backButton.setOnClickListener { finish() }
        favoriteButton.setOnClickListener { viewModel.favoriteButtonClicked() }
        shareButton.setOnClickListener { viewModel.shareButtonClicked() }
        recyclerView.apply {
            adapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder).apply {
                // Stable ids let the adapter match rows across the full refreshes made in the data
                // observer.
                setHasStableIds(true)
            }
            // No item animator, so calls to notifyDataSetChanged redraw the rows without animating
            // them.
            itemAnimator = null
            // The list sits inside a NestedScrollView, so the outer view does the scrolling.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AdvertActivity, RecyclerView.VERTICAL, false).apply {
                // Up to three rows are prefetched when the list first lays out.
                initialPrefetchItemCount = 3
            }
        }

        viewSwitcher = ViewSwitcher(dataContainer, R.id.dataContainer)
        // The retry button in the error view asks the view model to load again.
        viewSwitcher.retryAction.observe(this) { viewModel.retry() }

        // The call button stays hidden until the view model first publishes a phone number.
        callButton.gone()

        // Each new data source clears any error status, replaces the presenter's data and redraws
        // the whole list.
        viewModel.advertItems().observe(this) { dataSource ->
            viewSwitcher.hideStatus()
            adapterPresenter.onDataSourceChanged(dataSource)
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // Each new number shows the button and replaces its click listener, so a tap always uses
        // the latest number.
        viewModel.phoneNumber().observe(this) { phone ->
            callButton.visible()
            bindCallButton(phone)
        }
        // Commands from the view model drive visibility; the observer reaches the call bar through
        // the companion's phoneNotice.
        viewModel.commandLiveData.observe(this, VisibilityObserver(this))

        // All forwarding subscriptions below use this activity as the lifecycle owner, so they
        // stop when it is destroyed.
        panoramaOpenClicks.observe(this) { viewModel.panoramaOpenEvent(it) }
        mapOpenClicks.observe(this) { viewModel.mapOpenEvent(it) }
        galleryFragmentClick.observe(this) { viewModel.galleryFragmentClick(it) }
        openAdvertClick.observe(this) { viewModel.openAdvertClick(it) }
        complaintAction.observe(this) { viewModel.complaintAction(it) }
        addToFavoritesClick.observe(this) { viewModel.favoriteButtonClick(it) }
        openMoreSolvoLixClick.observe(this) { viewModel.openMoreSolvoLixAction() }
        projectDeclarationClick.observe(this) { viewModel.projectDeclarationClick() }
        velnoLiaClick.observe(this) { viewModel.velnoLiaClicks() }
        openCompareStats.observe(this) { viewModel.openCompareStats() }
        // Load failures replace the content with the error view through showError.
        viewModel.errors().observe(this) { showError(it) }
        solvoLixDisclaimerClick.observe(this) { viewModel.solvoLixDisclaimerClick(it) }
        solvoLixFooterDisclaimerClick.observe(this) { viewModel.solvoLixFooterDisclaimerClick() }
        developerDisclaimerClick.observe(this) { viewModel.developerDisclaimerClick() }
        verifiedAgencyDisclaimerClick.observe(this) { viewModel.verifiedAgencyDisclaimerClick() }
        writeLocalReviewAction.observe(this) { viewModel.writeLocalReviewAction() }
        costCompareTitleDisclaimerClick.observe(this) { viewModel.costCompareTitleDisclaimerClick() }
        parameterDisclaimerClick.observe(this) { viewModel.parameterDisclaimerClick(it) }
        parameterClick.observe(this) { viewModel.parameterClick(it) }
        dismissConsumer.observe(this) { viewModel.dismissConsumer() }

        // The view model's one-shot events, each handed to the helper that opens what it asks for.
        viewModel.messageLiveData.observe(this, DialogStateObserver(this))
        viewModel.favoriteData.observe(this) { favoriteButton.isChecked = it }
        viewModel.galleryEvents.observe(this, GalleryLauncherObserver(this))
        viewModel.complaintEvents.observe(this, ComplainObserver(this))
        // The same observer class serves both streams; the integer argument 0 or 1 tells the
        // panorama use from the map use.
        viewModel.panoramaEvents.observe(this, LocationPanoramaObserver<Location>(0, this))
        viewModel.mapEvents.observe(this, LocationPanoramaObserver<Location>(1, this))
        viewModel.advertEvents.observe(this, ShareObserver(this))
        viewModel.shareEvents.observe(this) {
            // The shared text goes to a system chooser with no title.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null))
        }
        // One observer class handles three event streams, told apart by the integer argument 1, 2
        // or 3; the same pattern follows below with AdvertActivityObserver.
        viewModel.areaReviewsEvents.observe(this, AdvertConsumer<Unit>(1, this))
        viewModel.itemPageEvents.observe(this, AdvertConsumer<Unit>(2, this))
        viewModel.areaRatingEvents.observe(this, AdvertConsumer<Unit>(3, this))
        viewModel.publishDisclaimerEvents.observe(this, AdvertActivityObserver<Unit>(0, this))
        viewModel.writeReviewEvents.observe(this, AdvertActivityObserver<Unit>(1, this))
        viewModel.costCompareDisclaimerEvents.observe(this, AdvertActivityObserver<Unit>(2, this))
        viewModel.developerDisclaimerEvents.observe(this, DeveloperDisclaimerObserver(this))
        viewModel.verifiedAgencyDisclaimerEvents.observe(this, VerifiedAgencyDisclaimerObserver(this))

        // The safe casts turn a wrong or missing extra into the defaults instead of throwing.
        advertId = intent.extras?.get(KEY_ADVERT_ID) as? Long ?: 0
        filterType = intent.extras?.get(KEY_FILTER_TYPE) as? String ?: ""
        advertScreenLink = intent.extras?.get(KEY_ADVERT_SCREEN_LINK) as? AdvertScreenLink
        // Without a link, the id and filter are stored by setAdvert and then loaded. With a link
        // but no stringUrl, nothing loads and the screen stays in its initial state.
        advertScreenLink.let { screenLink ->
            if (screenLink == null) {
                viewModel.setAdvert(advertId, filterType)
                // The flag is read on every load, so the new or old API is chosen per launch.
                if (features.newAdvertApi()()) {
                    viewModel.loadAdvertNew(advertId, filterType)
                } else {
                    viewModel.loadAdvert(advertId, filterType)
                }
            } else {
                screenLink.stringUrl?.let {
                    if (features.newAdvertApi()()) {
                        viewModel.loadAdvertNewByLink(it)
                    } else {
                        viewModel.loadAdvertByLink(it)
                    }
                }
            }
        }
    }

    /**
     * The call starts only when this request matches, CALL_PHONE is the first permission and it
     * was granted; a denial does nothing, and the user must tap again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST && permissions.isNotEmpty() && permissions[0] == Manifest.permission.CALL_PHONE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialPhone()
            }
        }
    }

    /**
     * MapKit's start and stop follow the activity's own start and stop; stop is sent before
     * super.onStop.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * The permission lint is suppressed because the callers shown here check the permission first:
     * the button path through ensureCallPermission and the result path only after a grant.
     */
    @SuppressLint("MissingPermission")
    fun dialPhone() {
        // With the flag on, the number comes from contactPhone. Otherwise a LISTING result uses
        // the agent's telephone, and any other type, or a missing item, uses the development
        // contact number.
        val phone = if (features.newPhoneSource() ()) {
            viewModel.contactPhone()
        } else {
            when (viewModel.item()?.data?.resultType) {
                ResultType.LISTING -> viewModel.item()?.data?.agent?.telephone
                else -> viewModel.item()?.data?.developmentContactNumber
            }
        }

        // A null number means no call is placed and nothing is shown.
        phone?.let {
            val callIntent = android.content.Intent(android.content.Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:" + it)
            startActivity(callIntent)
        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it asks for the permission
     * on Android M and above and returns false, and the answer arrives later in
     * onRequestPermissionsResult. Below M, a missing permission just returns false.
     */
    fun ensureCallPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), PERMISSION_REQUEST)
            }
            false
        } else {
            true
        }
    }

    private fun bindCallButton(phone: String) {
        callButton.setOnClickListener {
            // The view model is told of every tap, even one that ends up asking for permission;
            // the number actually dialed is read again inside dialPhone, not taken from phone.
            viewModel.onCallClicked(phone)
            if (ensureCallPermission()) {
                dialPhone()
            }
        }
    }

    private fun showError(error: TypedError) {
        // The no-data view is shown for every error; only the text, icon and retry button differ.
        noDataView.visible()
        when (error) {
            is TypedError.NoNetworkConnection -> viewSwitcher.showError(
                errorString = CommonR.string.no_network_error,
                errorIcon = CommonR.drawable.icon_no_internet
            )
            is TypedError.NotFoundError -> viewSwitcher.showError(
                errorString = R.string.not_found_advert,
                showRetry = false
            )
            else -> viewSwitcher.showError()
        }
    }
}
