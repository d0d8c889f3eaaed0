/*
 * Shows the detail screen for one search result, which is either a listing or a development. A
 * single ListingState held in `state` drives the screen: showSearchResult or restoreState replaces
 * it, loadListing or loadDevelopment fill it asynchronously, and showDetails then binds it through
 * bindListing or bindDevelopment into the child views, price chart, similar-listings carousel, map
 * or street view, and ad slot. The share and favourite menu items read the same state, and
 * EventBus favourite events refresh that menu between onResume and onPause. The contact buttons,
 * the shifting of the content over the image pager, and the map/street-view toggle each keep small
 * flags in fields that their handlers flip.
 */
package ru.talvotro.appcommon.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.melnykov.fab.FloatingActionButton;
import com.yandex.mobile.ads.nativeads.NativeContentAdView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.ListingActivity;
import ru.talvotro.appcommon.activities.TabletActivity;
import ru.talvotro.appcommon.events.FavouriteStateChanged;
import ru.talvotro.appcommon.helpers.CardAnimator;
import ru.talvotro.appcommon.helpers.ChartDataBuilder;
import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.helpers.DrawableHelper;
import ru.talvotro.appcommon.helpers.PriceFormatter;
import ru.talvotro.appcommon.helpers.StreetViewHelper;
import ru.talvotro.appcommon.infrastructure.BundleManager;
import ru.talvotro.appcommon.infrastructure.DeviceInfo;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.infrastructure.ListingService;
import ru.talvotro.appcommon.infrastructure.ListingsAnalytics;
import ru.talvotro.appcommon.infrastructure.ResponseCallback;
import ru.talvotro.appcommon.infrastructure.ResultsNotifier;
import ru.talvotro.appcommon.infrastructure.adapters.ImagePagerAdapter;
import ru.talvotro.appcommon.infrastructure.adapters.SimilarListingsAdapter;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.providers.AppTheme;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesHolder;
import ru.talvotro.appcommon.infrastructure.providers.ads.AdsRefresher;
import ru.talvotro.appcommon.infrastructure.providers.ads.YandexAdBinder;
import ru.talvotro.appcommon.infrastructure.providers.ads.YandexAdSlots;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.ImageItem;
import ru.talvotro.appcommon.logic.ImageViews;
import ru.talvotro.appcommon.logic.ListingState;
import ru.talvotro.appcommon.logic.SearchResult;
import ru.talvotro.appcommon.logic.SimilarListing;
import ru.talvotro.appcommon.logic.models.mapping.ListingTypeMapper;
import ru.talvotro.appcommon.logic.models.v12.FeatureItem;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ListingLocation;
import ru.talvotro.appcommon.logic.models.v12.ListingType;
import ru.talvotro.appcommon.logic.models.v12.PropertyGroup;
import ru.talvotro.appcommon.logic.models.v12.PropertyItem;
import ru.talvotro.appcommon.logic.models.v12.PropertyType;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.receivers.NetworkReceiver;
import ru.talvotro.appcommon.views.AgentContactSection;
import ru.talvotro.appcommon.views.BuildingDetailsView;
import ru.talvotro.appcommon.views.DevelopmentDetailsView;
import ru.talvotro.appcommon.views.ImagePager;
import ru.talvotro.appcommon.views.ListingAgencyDetailsView;
import ru.talvotro.appcommon.views.ListingDetailsView;
import ru.talvotro.appcommon.views.PropertyDescriptionView;
import ru.talvotro.appcommon.views.PropertyKeyValueView;
import ru.talvotro.appcommon.views.UrlTextView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFeedbackView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaFooterView;
import ru.talvotro.appcommon.views.idealarea.IdealAreaHeaderView;
import ru.talvotro.appcommon.views.idealarea.IdealVelnoLiaBlockView;

/**
 * The fragment registers itself as its own listener for map clicks, map and panorama readiness,
 * panorama changes, overlay touches, the location-type button and image-pager touches, so all
 * those callbacks land in the methods below. onGlobalLayout is not registered in this class;
 * showDetails calls it directly after binding.
 */
public class ListingDetailsFragment extends Fragment implements View.OnClickListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMapClickListener, OnMapReadyCallback, OnStreetViewPanoramaReadyCallback, StreetViewPanorama.OnStreetViewPanoramaChangeListener, ImagePager.ImageTouchListener {
    /**
     * Key used both for saved instance state and for fragment arguments; restoreState reads from
     * either with this same key, so a host that passes a ListingState in the arguments must bundle
     * it under this key.
     */
    private static final String LISTING_STATE_KEY = "ListingStateKey";
    /**
     * Value of locationMode while the location container holds the map fragment;
     * toggleLocationMode compares against it to decide which view to switch to.
     */
    private static final int LOCATION_MAP_TYPE = 0;
    /**
     * Value of locationMode while the container holds, or tried to hold, the street view panorama.
     */
    private static final int LOCATION_STREET_VIEW = 1;

    private TextView apartmentPriceListingText;
    private TextView apartmentPriceListingValue;
    private TextView sizePriceCityText;
    private TextView sizePriceCityValue;
    private TextView sizePriceDistrictText;
    private TextView sizePriceDistrictValue;
    private TextView sizePriceMetroText;
    private TextView sizePriceMetroValue;
    private TextView sizePriceListingText;
    private TextView sizePriceListingValue;
    private TextView listingTypeDescription;
    /**
     * Copy of the description text as inflated, captured once in onViewCreated; bindPriceData
     * replaces "%%" in this copy, so the placeholder is still present on every later bind even
     * after the view text has been overwritten.
     */
    private String listingTypeDescriptionTemplate;
    private TableRow districtApartmentRow;
    private TableRow districtPercentageRow;
    private TableRow districtPriceRow;
    private TableRow metroApartmentRow;
    private TableRow metroPercentageRow;
    private TableRow metroPriceRow;
    private TableLayout listingPriceInformation;
    private TextView similarListingsHeading;
    private LinearLayout similarListingsContainer;
    private NativeContentAdView yandexAdView;
    private View developerLogoContainer;
    private TextView developerLogoName;
    private ImageView developerLogoImage;
    private PropertyKeyValueView lowQualityWarningView;
    private PropertyKeyValueView flatDetailsView;
    /**
     * Starts null, so onCreateView hands a null array to the first adapter; each bind replaces it
     * with an empty array or with the mapped similar listings before a new adapter is built.
     */
    protected SimilarListing[] similarListings;
    private PropertyKeyValueView projectParticipantsView;
    private UrlTextView portalUrlView;
    private AgentContactSection agentContactSection;
    private ImagePagerAdapter imageAdapter;
    private ImagePager imagePager;
    private FloatingActionButton phoneAgentButton;
    private FloatingActionButton mailAgentButton;
    private FloatingActionButton contactAgentButton;
    /**
     * Set from the call-capability check in onViewCreated; animateContactButtons only shows the
     * phone button when this is true.
     */
    private boolean canPhoneAgent;
    /**
     * True while the content sits shifted up by shiftTarget over the image pager; onImageTouch
     * reads it to move the content back.
     */
    private boolean contentShifted;
    /**
     * Optional host callback; when null, startAgencySearch still stores the filter but nothing
     * else happens.
     */
    private ListingTypeListener agencySearchListener;
    private IdealAreaHeaderView idealAreaHeaderView;
    private IdealVelnoLiaBlockView idealVelnoLiaView;
    private IdealAreaFeedbackView idealAreaFeedbackView;
    private IdealAreaFooterView idealAreaFooterView;
    private RecyclerView recyclerView;
    /**
     * Replaced on every bind, because the adapter takes the similar listings, the result id and
     * the result type in its constructor.
     */
    private RecyclerView.Adapter similarListingsAdapter;

    /*
    * Location information
    * */
    private int locationMode;
    private View locationSection;
    private Button locationTypeButton;
    private View locationOverlay;
    private View streetViewUnavailable;
    /**
     * Coordinates of the last bound result; the map and panorama callbacks arrive later and read
     * this field, and with null they skip placing the marker or panorama.
     */
    private ListingLocation location;
    /**
     * Passed to DrawableHelper.locationMarker; bindListing sets 0 and bindDevelopment sets 1 so
     * the two result kinds get different markers.
     */
    private int locationMarkerType;
    /**
     * Created once and reused; showMap puts it back into the container and showStreetView can
     * replace or remove it.
     */
    private SupportMapFragment mapFragment;
    private SupportStreetViewPanoramaFragment streetViewFragment;
    private GoogleMap googleMap;
    private StreetViewPanorama streetViewPanorama;
    /**
     * Set to true on every bind that has a location; onStreetViewPanoramaChange turns it false
     * once the panorama reports no imagery, after which showStreetView goes straight to the
     * unavailable message.
     */
    private boolean hasStreetView;

    private View notFoundView;
    private View progressView;
    private ScrollView scrollView;
    private View contentView;
    /**
     * Replaced with a new object whenever another result is chosen, never edited into a different
     * id; the load callbacks rely on that identity to drop stale responses. restoreState makes it
     * non-null once the view exists.
     */
    private ListingState state;
    private ListingDetailsView listingDetailsView;
    private DevelopmentDetailsView developmentDetailsView;
    private ListingAgencyDetailsView agencyDetailsView;
    private PropertyKeyValueView featuresView;
    private PropertyKeyValueView additionalInfoView;
    private PropertyDescriptionView descriptionView;
    private BuildingDetailsView buildingDetailsView;
    private LineChart priceChart;
    private TextView cityPercentageText;
    private TextView cityPercentageValue;
    private TextView districtPercentageText;
    private TextView districtPercentageValue;
    private TextView metroPercentageText;
    private TextView metroPercentageValue;
    private TextView apartmentPriceCityText;
    private TextView apartmentPriceCityValue;
    private TextView apartmentPriceMetroText;
    private TextView apartmentPriceMetroValue; 
    private TextView apartmentPriceDistrictText;
    private TextView apartmentPriceDistrictValue;
    /**
     * Pixel offset for the content's top margin computed in onGlobalLayout, usually negative so
     * the content moves up; zero means no shift, and setContentShifted then always takes the
     * unshift path.
     */
    private int shiftTarget = 0;
    /**
     * Whether the phone and mail buttons are currently shown; toggleContactButtons flips it and
     * animateContactButtons also writes it so callers can force a state.
     */
    private boolean contactsExpanded = false;
    /**
     * Changes updateFavouriteMenu: with an empty state the share and favourite items stay visible
     * only when this is true.
     */
    private boolean inListingActivity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image adapter lives at fragment level, so it survives view recreation and
        // onViewCreated reattaches this same instance to the new pager.
        imageAdapter = new ImagePagerAdapter(new ArrayList<>(), false);

        // Detects the single-listing host automatically; setInListingActivity can still override
        // the flag later.
        if (getActivity() instanceof ListingActivity) {
            inListingActivity = true;
        }
    }

    /**
     * A null result only resets the screen. Any other result is fetched, because the state is
     * reset first.
     */
    public void showSearchResult(SearchResult listing) {
        resetState();
        // Because resetState has just installed an empty state, isSame only matches when the
        // incoming id and type equal that empty state's, so a normal result always gets a fresh
        // state and a new fetch.
        if (listing != null && !state.isSame(listing.id, listing.resultType)) {
            state = new ListingState(listing.id, listing.resultType);
            // Only ResultType.Listing loads a listing; every other result type is fetched as a
            // development.
            if (ResultType.Listing == listing.resultType) {
                loadListing(state.getId());
            } else {
                loadDevelopment(state.getId());
            }
        }
    }

    /**
     * Resets the listing state to the default state.
     */
    public void resetState() {
        // A state built without an id counts as empty, so showDetails shows the not-found view and
        // removes the menu; this needs the views from onViewCreated, because showDetails touches
        // scrollView and the contact button directly.
        state = new ListingState();
        showDetails(state);
    }

    /**
     * Sets if this fragment is on a single listing page.
     *
     * @param inListingActivity True if the fragment is on a single listing page.
     */
    public void setInListingActivity(boolean inListingActivity) {
        this.inListingActivity = inListingActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutIds.fragment_listing_details, container, false);
        // Tags the root with the class's simple name so the view can be located by tag.
        view.setTag(ListingDetailsFragment.class.getSimpleName());

        recyclerView = (RecyclerView) view.findViewById(AppResources.ResIds.recyclerView);
        // Horizontal list so similar listings scroll sideways under their heading.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.scrollToPosition(0);
        // This first adapter gets whatever similarListings holds (null before any bind) and id 0;
        // bindListing and bindDevelopment swap in a proper adapter once data arrives.
        similarListingsAdapter = new SimilarListingsAdapter(similarListings, 0, ResultType.Listing);
        recyclerView.setAdapter(similarListingsAdapter);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(AppResources.ResIds.listing_details_progress);
        // Hidden until loadListing or loadDevelopment starts a fetch.
        progressView.setVisibility(View.GONE);

        Context context = getContext();
        // Only a TabletActivity host gets the extra top padding on the content; phone hosts keep
        // the layout padding.
        if (context instanceof TabletActivity) {
            int topPadding = (int) context.getResources().getDimension(AppResources.ResDimens.listing_details_top_padding);
            View detailsContentView = view.findViewById(AppResources.ResIds.listing_details_content);
            detailsContentView.setPadding(0, topPadding, 0, 0);
        }

        contactAgentButton = (FloatingActionButton) view.findViewById(AppResources.ResIds.contact_agent_button);
        contactAgentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main contact button only opens or closes the phone and mail buttons; it does
                // no contacting itself.
                toggleContactButtons();
            }
        });

        phoneAgentButton = (FloatingActionButton) view.findViewById(AppResources.ResIds.phone_agent_button);
        phoneAgentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTheme.applyTheme(getContext());
                // Prefers the listing's contact when the state has one, otherwise calls through
                // the development; either way the buttons then collapse.
                if (state.hasListingContact()) {
                    ContactActions.callPhone(getContext(), state.getListing());
                } else {
                    ContactActions.callPhone(getContext(), state.getDevelopment());
                }
                toggleContactButtons();
            }
        });

        AppTheme.applyTheme(getContext());
        // True when READ_PHONE_STATE is not held but may still be requested; in that case the
        // subscriber id cannot be read yet, and the check below always keeps the phone button.
        boolean blockedPermission = !AppTheme.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) &&
                AppTheme.shouldRequestPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);

        // The phone button is only offered when the device seems able to place calls
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // This intent is only used to ask the package manager which activities answer
            // ACTION_CALL; it is not started here.
            callIntent.setData(Uri.parse("tel:5551231234"));
            PackageManager packageManager = getContext().getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(callIntent, 0);

            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // The button is removed only when all three hold: permission not blocked, no
            // subscriber id, and at most one handler. For example, with the permission granted, a
            // null subscriber id and one handler, the button becomes GONE; with two dialer
            // handlers instead, canPhoneAgent is true and the button stays INVISIBLE until the
            // contact buttons expand.
            if (!blockedPermission && telephonyManager.getSubscriberId() == null && list.size() <= 1) {
                canPhoneAgent = false;
                phoneAgentButton.setVisibility(View.GONE);
            } else {
                canPhoneAgent = true;
                // INVISIBLE rather than VISIBLE, because the button appears only when
                // animateContactButtons expands the contact buttons.
                phoneAgentButton.setVisibility(View.INVISIBLE);
            }
        } catch (SecurityException securityException) {}

        mailAgentButton = (FloatingActionButton) view.findViewById(AppResources.ResIds.mail_agent_button);
        mailAgentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted to a Handler so the scroll, focus and collapse run on a later pass of the
                // main loop rather than inside the click dispatch; it scrolls to the bottom of the
                // contact section, focuses its message field and then collapses the buttons.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, agentContactSection.getBottom());
                        agentContactSection.focusMessage();
                        toggleContactButtons();
                    }
                });
            }
        });

        imagePager = (ImagePager) view.findViewById(AppResources.ResIds.imagePager);
        // Reattaches the adapter created in onCreate; its items are filled later by the bind
        // methods.
        imagePager.setAdapter(imageAdapter);
        descriptionView = (PropertyDescriptionView) view.findViewById(AppResources.ResIds.propertyDescription);
        listingDetailsView = (ListingDetailsView) view.findViewById(AppResources.ResIds.listing_details);
        developmentDetailsView = (DevelopmentDetailsView) view.findViewById(AppResources.ResIds.development_details);
        featuresView = (PropertyKeyValueView) view.findViewById(AppResources.ResIds.propertyFeatures);
        additionalInfoView = (PropertyKeyValueView) view.findViewById(AppResources.ResIds.additionalInfo);
        buildingDetailsView = (BuildingDetailsView) view.findViewById(AppResources.ResIds.buildingDetailsView);
        priceChart = (LineChart) view.findViewById(AppResources.ResIds.chart);
        cityPercentageText = (TextView) view.findViewById(AppResources.ResIds.CityPercentageText);
        cityPercentageValue = (TextView) view.findViewById(AppResources.ResIds.CityPercentageValue);
        districtPercentageText = (TextView) view.findViewById(AppResources.ResIds.DistrictPercentageText);
        districtPercentageValue = (TextView) view.findViewById(AppResources.ResIds.DistrictPercentageValue);
        metroPercentageText = (TextView) view.findViewById(AppResources.ResIds.MetroPercentageText);
        metroPercentageValue = (TextView) view.findViewById(AppResources.ResIds.MetroPercentageValue);
        apartmentPriceCityText = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceCityText);
        apartmentPriceCityValue = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceCityValue);
        apartmentPriceDistrictText = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceDistrictText);
        apartmentPriceDistrictValue = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceDistrictValue);
        apartmentPriceMetroText = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceMetroText);
        apartmentPriceMetroValue = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceMetroValue);
        apartmentPriceListingText = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceListingText);
        apartmentPriceListingValue = (TextView) view.findViewById(AppResources.ResIds.ApartmentPriceListingValue);
        sizePriceCityText = (TextView) view.findViewById(AppResources.ResIds.SizePriceCityText);
        sizePriceCityValue = (TextView) view.findViewById(AppResources.ResIds.SizePriceCityValue);
        sizePriceDistrictText = (TextView) view.findViewById(AppResources.ResIds.SizePriceDistrictText);
        sizePriceDistrictValue = (TextView) view.findViewById(AppResources.ResIds.SizePriceDistrictValue);
        sizePriceMetroText = (TextView) view.findViewById(AppResources.ResIds.SizePriceMetroText);
        sizePriceMetroValue = (TextView) view.findViewById(AppResources.ResIds.SizePriceMetroValue);
        sizePriceListingText = (TextView) view.findViewById(AppResources.ResIds.SizePriceListingText);
        sizePriceListingValue = (TextView) view.findViewById(AppResources.ResIds.SizePriceListingValue);
        listingTypeDescription = (TextView) view.findViewById(AppResources.ResIds.ListingTypeDescription);
        // Must run before any bind, while the view still shows the layout text with its "%%"
        // placeholder.
        listingTypeDescriptionTemplate = listingTypeDescription.getText().toString();
        districtApartmentRow = (TableRow) view.findViewById(AppResources.ResIds.DistrictApartmentRow);
        districtPercentageRow = (TableRow) view.findViewById(AppResources.ResIds.DistrictPercentageRow);
        districtPriceRow = (TableRow) view.findViewById(AppResources.ResIds.DistrictPriceRow);
        metroApartmentRow = (TableRow) view.findViewById(AppResources.ResIds.MetroApartmentRow);
        metroPercentageRow = (TableRow) view.findViewById(AppResources.ResIds.MetroPercentageRow);
        metroPriceRow = (TableRow) view.findViewById(AppResources.ResIds.MetroPriceRow);
        yandexAdView = (NativeContentAdView) view.findViewById(AppResources.ResIds.yandexad);
        listingPriceInformation = (TableLayout) view.findViewById(AppResources.ResIds.listing_price_information);
        similarListingsContainer = (LinearLayout) view.findViewById(AppResources.ResIds.similar_listings_recycler_view);
        similarListingsHeading = (TextView) view.findViewById(AppResources.ResIds.similar_listings_heading);
        lowQualityWarningView = (PropertyKeyValueView) view.findViewById(AppResources.ResIds.low_quality_warning);
        flatDetailsView = (PropertyKeyValueView) view.findViewById(AppResources.ResIds.flatDetailsView);
        flatDetailsView.setTitle(App.getStringResource(AppResources.ResStrings.title_flat_details));

        projectParticipantsView = (PropertyKeyValueView) view.findViewById(AppResources.ResIds.projectParticipantsView);
        projectParticipantsView.setTitle(App.getStringResource(AppResources.ResStrings.project_participants));
        // Stays hidden for listings; bindDevelopment shows it only when the development has at
        // least one feature.
        projectParticipantsView.setVisibility(View.GONE);

        portalUrlView = (UrlTextView) view.findViewById(AppResources.ResIds.urlTextView);
        agencyDetailsView = (ListingAgencyDetailsView) view.findViewById(AppResources.ResIds.listingAgencyDetails);
        // Agency searches requested from the agency block are routed through startAgencySearch,
        // which stores the filter before notifying the host.
        agencyDetailsView.setOnRequestAgencySearchListener(new ListingAgencyDetailsView.AgencySearchListener() {
            @Override
            public void onSearchRequested(AgencyFilter filter, ListingType listingType) {
                startAgencySearch(filter, listingType);
            }
        });

        agentContactSection = (AgentContactSection) view.findViewById(AppResources.ResIds.contact_agent_section);
        developerLogoContainer = view.findViewById(AppResources.ResIds.developer_logo_container);
        developerLogoName = (TextView) developerLogoContainer.findViewById(AppResources.ResIds.developer_logo_name);
        developerLogoImage = (ImageView) developerLogoContainer.findViewById(AppResources.ResIds.developer_logo_image);

        scrollView = (ScrollView) view.findViewById(AppResources.ResIds.content);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the scroll area takes focus away from the contact form; returning false
                // lets the ScrollView still handle the touch and scroll.
                boolean hasFocus = agentContactSection.hasFocus();
                if (hasFocus) {
                    agentContactSection.clearFocus();
                }

                return false;
            }
        });
        // Hidden until showDetails finds a loaded, non-empty state.
        scrollView.setVisibility(View.GONE);

        locationSection = view.findViewById(AppResources.ResIds.listing_details_location_section);
        // Every view creation starts in map mode; on phones the type button is hidden, so the
        // section never leaves map mode there.
        locationMode = LOCATION_MAP_TYPE;
        locationTypeButton = (Button) locationSection.findViewById(AppResources.ResIds.listing_details_location_type_button);
        if (!DeviceUtils.isTablet()) {
            locationTypeButton.setVisibility(View.GONE);
        }
        locationOverlay = locationSection.findViewById(AppResources.ResIds.listing_location_widget_overlay);
        streetViewUnavailable = locationSection.findViewById(AppResources.ResIds.listing_location_street_view_not_available);

        // The map fragment is created and committed only while the field is still null; later
        // switches back to it go through showMap.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(AppResources.ResIds.listing_location_widget_container, mapFragment)
                    .commit();
        }

        if (streetViewFragment == null) {
            // Created up front but not added here; showStreetView puts it into the container when
            // street view is chosen.
            streetViewFragment = SupportStreetViewPanoramaFragment.newInstance();
        }

        contentView = scrollView.findViewById(AppResources.ResIds.listing_content);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true makes the content view consume touches that reach it.
                return true;
            }
        });

        notFoundView = view.findViewById(AppResources.ResIds.notFound);
        idealAreaHeaderView = (IdealAreaHeaderView) view.findViewById(AppResources.ResIds.view_ideal_area_header);
        idealVelnoLiaView = (IdealVelnoLiaBlockView) view.findViewById(AppResources.ResIds.view_ideal_area_rating_block);
        idealAreaFeedbackView = (IdealAreaFeedbackView) view.findViewById(AppResources.ResIds.view_ideal_area_reviews);
        idealAreaFooterView = (IdealAreaFooterView) view.findViewById(AppResources.ResIds.view_ideal_area_footer);

        // Runs last because it may call showDetails or start a load, both of which use the views
        // looked up above.
        restoreState(savedInstanceState);
    }

    /**
     * Shifts the content up by shiftTarget pixels and hides the image counter when shift is true and a target is set;
     * otherwise moves the content back and shows the counter again.
     *
     * @param shift Boolean to indicate if the content should be shifted
     */
    private void setContentShifted(boolean shift) {
        // A zero shiftTarget sends even a shift request to the else branch, so the content can
        // only move when onGlobalLayout found an overflow.
        if (shift && shiftTarget != 0) {
            animateTopMargin(shiftTarget);
            imagePager.setCounterVisible(false);

            contentShifted = true;
        } else {
            animateTopMargin(0);
            imagePager.setCounterVisible(true);

            contentShifted = false;
        }
    }

    /**
     * Animates the top margin of the contentView, until it has grown or shrunk to the desired size.
     *
     * @param target The target size for the margin
     */
    private void animateTopMargin(int target) {
        // The same LayoutParams object is changed on every animation frame and requestLayout
        // applies it; a new object would be needed only if the params were replaced elsewhere.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // Starts from the current margin, so a reverse request during a running shift continues
        // from where the content is. Example: with margin 0 and target -128, the margin moves to
        // -128 over 300 ms, lifting the content over the pager.
        com.nineoldandroids.animation.ValueAnimator animator = com.nineoldandroids.animation.ValueAnimator.ofInt(new int[]{params.topMargin, target});
        animator.addUpdateListener(new com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator valueAnimator) {
                params.topMargin = (Integer) valueAnimator.getAnimatedValue();
                contentView.requestLayout();
            }
        });

        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated with both items; which are visible is decided each time in
        // onPrepareOptionsMenu.
        inflater.inflate(AppResources.ResMenus.menu_listing, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, so any invalidateOptionsMenu call refreshes the
        // favourite icon, title and item visibility.
        updateFavouriteMenu(menu);
    }

    private void invalidateOptionsMenu() {
        // The fragment can be detached while a fetch or event is still running, so the call is
        // skipped without an activity.
        if (getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    private void updateFavouriteMenu(Menu menu) {
        MenuItem favouriteItem = menu.findItem(AppResources.ResIds.menu_listing_action_favourite);
        MenuItem shareItem = menu.findItem(AppResources.ResIds.menu_listing_action_share);
        // An empty or missing state hides both items; outside ListingActivity the method stops
        // here, while inside it the code falls through and shows both items with the
        // empty-favourite icon.
        if (state == null || state.isEmpty()) {
            shareItem.setVisible(false);
            favouriteItem.setVisible(false);

            if (!inListingActivity) {
                return;
            }
        }

        // The filled icon and the remove title appear only for a non-empty state that
        // FavouritesProvider reports as a favourite.
        if (state != null && !state.isEmpty() && isFavourite()) {
            favouriteItem.setIcon(AppResources.ResDrawables.ic_favourite_filled);
            favouriteItem.setTitle(AppResources.ResStrings.remove_from_favourites);
        } else {
            favouriteItem.setIcon(AppResources.ResDrawables.ic_ab_favourite_empty);
            favouriteItem.setTitle(AppResources.ResStrings.add_to_favourites);
        }

        favouriteItem.setVisible(true);
        shareItem.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();

        if (id == AppResources.ResIds.menu_listing_action_share) {
            // Sharing also records the listing as closed in ListingsAnalytics.
            shareListing();
            ListingsAnalytics.trackListingClosed();
        } else if (id == AppResources.ResIds.menu_listing_action_favourite) {
            toggleFavourite();
            // Forces onPrepareOptionsMenu to run again so the icon and title match the favourite
            // state that was just toggled.
            getActivity().supportInvalidateOptionsMenu();
        } else {
            // Home first triggers back navigation and is still passed to super, whose return value
            // becomes the result.
            if (id == android.R.id.home) {
                ListingsAnalytics.trackListingClosed();
                getActivity().onBackPressed();
            }
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void toggleFavourite() {
        // Result types other than Listing or Development leave the favourites unchanged.
        if (state.getResultType() == ResultType.Listing) {
            FavouritesHolder.FavouritesProvider.getInstance().toggle(state.getListing());
        } else if (state.getResultType() == ResultType.Development) {
            FavouritesHolder.FavouritesProvider.getInstance().toggle(state.getDevelopment());
        }
    }

    private boolean isFavourite() {
        // Any result type other than Listing is checked against the development, including an
        // empty state's type.
        return state.getResultType() == ResultType.Listing ?
                FavouritesHolder.FavouritesProvider.getInstance().contains(state.getListing()) :
                FavouritesHolder.FavouritesProvider.getInstance().contains(state.getDevelopment());
    }


    /**
     * Toggle open/close the extra contact buttons
     */
    private void toggleContactButtons() {
        contactsExpanded = !contactsExpanded;
        animateContactButtons(contactsExpanded);
    }

    private void animateContactButtons(boolean expand) {
        // Stores the requested state itself, so showDetails can force a collapse without going
        // through toggleContactButtons.
        contactsExpanded = expand;

        final AnimatorSet set = new AnimatorSet();
        // Read once so the expand and collapse choices below use the same answer.
        final boolean canShowMessage = agentContactSection.canShowMessage();
        if (expand) {
            // Tablets use CardAnimator animators, and if either of them comes back null nothing
            // animates; phones fade the buttons with view alpha animations instead.
            if (DeviceUtils.isTablet()) {
                Animator phoneButtonAnimator = CardAnimator.showAnimator(phoneAgentButton);
                Animator mailButtonAnimator = CardAnimator.showAnimator(mailAgentButton);
                if (phoneButtonAnimator != null && mailButtonAnimator != null) {
                    if (canShowMessage && canPhoneAgent) {
                        // When both buttons apply, the phone button shows first and the mail
                        // button after it; the collapse order below is the reverse.
                        set.play(phoneButtonAnimator).before(mailButtonAnimator);
                    } else if (canShowMessage) {
                        set.play(mailButtonAnimator);
                    } else if (canPhoneAgent) {
                        set.play(phoneButtonAnimator);
                    }

                    // If neither button applies, an empty AnimatorSet is started.
                    set.start();
                }
            } else {
                if (canPhoneAgent) {
                    // The alpha is reset to 0 before the fade so every expand starts from fully
                    // transparent.
                    phoneAgentButton.setAlpha(0);
                    phoneAgentButton.setVisibility(View.VISIBLE);
                    phoneAgentButton.animate()
                            .alpha(1)
                            .setDuration(300L)
                            .start();
                }

                if (canShowMessage) {
                    mailAgentButton.setAlpha(0);
                    mailAgentButton.setVisibility(View.VISIBLE);
                    mailAgentButton.animate()
                            .alpha(1)
                            .setDuration(300L)
                            .start();
                }
            }
        } else {
            if (DeviceUtils.isTablet()) {
                Animator phoneButtonAnimator = CardAnimator.hideAnimator(phoneAgentButton);
                Animator mailButtonAnimator = CardAnimator.hideAnimator(mailAgentButton);
                if (phoneButtonAnimator != null && mailButtonAnimator != null) {
                    if (canShowMessage && canPhoneAgent) {
                        // Collapsing plays the mail button first and the phone button after it,
                        // mirroring the expand order.
                        set.play(phoneButtonAnimator).after(mailButtonAnimator);
                    } else if (canShowMessage) {
                        set.play(mailButtonAnimator);
                    } else if (canPhoneAgent) {
                        set.play(phoneButtonAnimator);
                    }

                    set.start();
                }
            } else {
                if (canPhoneAgent) {
                    // Only the alpha changes when collapsing on phones; the visibility stays
                    // VISIBLE, so the buttons remain in the layout at alpha 0.
                    phoneAgentButton.setAlpha(1);
                    phoneAgentButton.animate()
                            .alpha(0)
                            .setDuration(300L)
                            .start();
                }
                if (canShowMessage) {
                    mailAgentButton.setAlpha(1);
                    mailAgentButton.animate()
                            .alpha(0)
                            .setDuration(300L)
                            .start();
                }
            }
        }
    }

    private void loadListing(Integer id) {
        // The progress view stays up until the matching response arrives, since the callback hides
        // it only for the current state.
        progressView.setVisibility(View.VISIBLE);
        notFoundView.setVisibility(View.GONE);

        // The loaded listing is stored only if the state it was requested for is still current,
        // and then the whole screen is rebuilt from it.
        final ListingState requestedState = state;
        ListingService.getInstance().fetchListing(getContext(), id, new ResponseCallback<Listing3>() {
            @Override
            public void onResponse(Listing3 result) {
                // The check is by reference: if the user picks listing A and then B, A's response
                // carries A's state object while the field now holds B's, so A's response is
                // dropped and B's progress view keeps showing.
                if (requestedState != state) {
                    return;
                }
                progressView.setVisibility(View.GONE);
                state.setListing(result);
                showDetails(state);
            }
        });
    }

    /**
     * Same flow as loadListing, but fetches a development and stores it with setDevelopment.
     */
    private void loadDevelopment(Integer id) {
        progressView.setVisibility(View.VISIBLE);
        notFoundView.setVisibility(View.GONE);

        // Captured for the same identity check as in loadListing, so a late development response
        // cannot overwrite a newer selection.
        final ListingState requestedState = state;
        ListingService.getInstance().fetchDevelopment(getContext(), id, new ResponseCallback<Development2>() {
            @Override
            public void onResponse(Development2 result) {
                if (requestedState != state) {
                    return;
                }
                progressView.setVisibility(View.GONE);
                state.setDevelopment(result);
                showDetails(state);
            }
        });
    }

    private void showDetails(ListingState shownState) {
        // Collapses the contact buttons on every call, including resets and the state rebuilt
        // after a load.
        animateContactButtons(false);

        // An empty state shows only the not-found view and removes the options menu, so share and
        // favourite cannot act on missing data.
        if (shownState.isEmpty()) {
            scrollView.setVisibility(View.GONE);
            contactAgentButton.setVisibility(View.INVISIBLE);
            notFoundView.setVisibility(View.VISIBLE);

            setHasOptionsMenu(false);
            invalidateOptionsMenu();
            return;
        }
        // Checks the field, not the parameter: while a fetch is still running the state is not
        // loaded, so the screen keeps its progress view and current content.
        if (!state.isLoaded()) {
            return;
        }
        notFoundView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        contactAgentButton.setVisibility(View.VISIBLE);
        // Hidden on every bind; bindListing shows it again only for low-quality listings.
        lowQualityWarningView.setVisibility(View.GONE);
        Analytics.trackScreen("ListingDetails");

        // Without an activity nothing is bound, because the menu, action bar and resource lookups
        // need one.
        if (getActivity() != null) {
            setHasOptionsMenu(true);
            invalidateOptionsMenu();

            // A state that is loaded but of another result type shows the content area without
            // binding any data.
            if (state.getResultType() == ResultType.Listing) {
                bindListing(state.getListing());
            } else if (state.getResultType() == ResultType.Development) {
                bindDevelopment(state.getDevelopment());
            }

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }

            scrollView.setVisibility(View.VISIBLE);
            // Called directly to measure the laid-out details and, on phone layouts, shift the
            // content; it also scrolls back to the top.
            onGlobalLayout();
        }
    }

    private void bindListing(Listing3 listing) {
        // Reports the listing as viewed each time it is bound, including rebinds after a reload.
        ResultsNotifier.getInstance().notifyListingViewed(listing.id);

        // Read once so the similar listings, map and ideal-area sections all agree on connectivity
        // for this bind.
        boolean isConnected = NetworkReceiver.isConnected();
        imageAdapter.setItems(ImageItem.fromPhotos(listing.photos));
        // Reassigning the adapter makes the pager pick up the new items.
        imagePager.setAdapter(imageAdapter);
        imagePager.setBannerVisible(false);

        // Reset to an empty array before the optional fill, so a listing without similar listings
        // never shows the previous result's items.
        similarListings = new SimilarListing[0];
        if (isConnected && listing.similarListings != null && listing.similarListings.listings != null && listing.similarListings.listings.size() > 0) {
            similarListingsContainer.setVisibility(View.VISIBLE);
            similarListingsHeading.setText(listing.similarListings.heading);
            similarListings = SimilarListing.fromList(listing.similarListings.listings);
        } else {
            similarListingsContainer.setVisibility(View.GONE);
        }
        // A new adapter is built because the result id and type are constructor arguments.
        similarListingsAdapter = new SimilarListingsAdapter(similarListings, listing.id, ResultType.Listing);
        recyclerView.setAdapter(similarListingsAdapter);

        listingDetailsView.set(listing);
        // Clears the development-only views, which may still hold data from an earlier
        // development.
        developmentDetailsView.set(null);
        flatDetailsView.setDetails(null);

        portalUrlView.set(null);
        projectParticipantsView.setVisibility(View.GONE);

        descriptionView.set(listing.description);
        // Only the first two property groups are shown: the first as property details and the
        // second as additional info. For example, a listing with one group shows features and
        // clears the additional-info view; a third group is not shown.
        if (listing.propertyDetails != null && listing.propertyDetails.size() > 0) {
            PropertyGroup featuresGroup = listing.propertyDetails.get(0);
            featuresView.setTitle(App.getStringResource(AppResources.ResStrings.title_property_details));
            featuresView.setDetails(featuresGroup.details);

            if (listing.propertyDetails.size() > 1) {
                PropertyGroup additionalInfoGroup = listing.propertyDetails.get(1);
                additionalInfoView.setTitle(App.getStringResource(AppResources.ResStrings.title_additional_info));
                additionalInfoView.setDetails(additionalInfoGroup.details);
            } else {
                additionalInfoView.setDetails(null);
            }
        } else {
            featuresView.setDetails(null);
            additionalInfoView.setDetails(null);
        }

        buildingDetailsView.setDetails(listing.buildingDetails);
        agencyDetailsView.set(listing);
        agentContactSection.set(listing);

        if (isConnected && listing.location != null) {
            locationSection.setVisibility(View.VISIBLE);
            // Street view is assumed available until the panorama reports otherwise in
            // onStreetViewPanoramaChange.
            hasStreetView = true;
            location = listing.location;
            locationMarkerType = 0;

            showMap();
        } else {
            locationSection.setVisibility(View.GONE);
        }

        // The warning is a single item with an empty key and title whose value and tooltip come
        // from resources; showDetails already hid the view, so it stays hidden for other listings.
        if (listing.lowQuality) {
            lowQualityWarningView.setDisableSeperatorLine(true);
            lowQualityWarningView.setVisibility(View.VISIBLE);
            ArrayList<PropertyItem> lowQualityWarning = new ArrayList<>();
            lowQualityWarning.add(new PropertyItem("", getResources().getText(AppResources.ResStrings.LowQualityWarning).toString(),
                    getResources().getText(AppResources.ResStrings.LowQualityWarningToolTip).toString()));

            lowQualityWarningView.setTitle("");
            lowQualityWarningView.setDetails(lowQualityWarning);
        }

        // Price information and the developer logo start hidden for listings; bindPriceData may
        // show the price section again.
        listingPriceInformation.setVisibility(View.GONE);
        developerLogoContainer.setVisibility(View.GONE);
        bindPriceData(listing);

        // Ideal area data
        if (isConnected && idealVelnoLiaView != null && listing.idealArea != null) {
            idealAreaHeaderView.set(listing.idealArea, 0);
            idealVelnoLiaView.set(listing.idealArea, null, null);
            idealVelnoLiaView.setVisibility(View.VISIBLE);
            idealAreaFeedbackView.set(listing.reviews, listing.idealArea);
            idealAreaFeedbackView.setVisibility(View.VISIBLE);
            idealAreaFooterView.setUrl(listing.idealArea.url);
            idealAreaFooterView.setVisibility(View.VISIBLE);
        } else if (idealVelnoLiaView != null) {
            idealAreaHeaderView.setVisibility(View.GONE);
            idealVelnoLiaView.setVisibility(View.GONE);
            idealAreaFeedbackView.setVisibility(View.GONE);
            idealAreaFooterView.setVisibility(View.GONE);
        }

        // The ad view is hidden before each bind and bound only when the refresher holds an ad for
        // the LISTING slot.
        yandexAdView.setVisibility(View.GONE);
        AdsRefresher adsRefresher = AdsRefresher.getInstance();
        if (adsRefresher.hasAd(YandexAdSlots.LISTING)) {
            YandexAdBinder.bind(yandexAdView, adsRefresher.getAd(YandexAdSlots.LISTING));
        }
    }

    /**
     * Shows the price comparison from three different perspectives.
     * 1. The city perspective
     * 2. The district/SAO perspective
     * 3. The metro perspective
     *
     * @param listing listing data
     */
    private void bindPriceData(Listing3 listing) {
        // Hidden first, so every early return below leaves the section hidden.
        listingPriceInformation.setVisibility(View.GONE);
        // The section stays hidden when there is no price data, all three perspectives are null,
        // the API is below JELLY_BEAN_MR1, or the property is not an apartment.
        if (listing.priceData == null ||
                (listing.priceData.city == null && listing.priceData.district == null && listing.priceData.metro == null) ||
                !DeviceUtils.isApiAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) ||
                listing.propertyType != PropertyType.Apartment) {
            return;
        }

        LineData lineData = ChartDataBuilder.buildChartData(listing);
        // ChartDataBuilder can return null, in which case the section is left hidden.
        if (lineData == null) {
            return;
        }

        listingPriceInformation.setVisibility(View.VISIBLE);
        priceChart.setData(lineData);
        // The chart shows only the bottom X axis and a left Y axis that starts at zero, with the
        // legend wrapped below it.
        priceChart.setAutoScaleMinMaxEnabled(false);
        priceChart.setFocusable(true);
        priceChart.setDescription("");
        priceChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        priceChart.getXAxis().setDrawGridLines(false);
        priceChart.getXAxis().setDrawAxisLine(true);
        priceChart.getXAxis().setAvoidFirstLastClipping(true);
        priceChart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        priceChart.getLegend().setWordWrapEnabled(true);
        priceChart.getAxisRight().setEnabled(false);
        priceChart.getAxisLeft().setAxisMinValue(0);
        priceChart.getAxisLeft().setDrawZeroLine(true);
        priceChart.setVisibleXRangeMinimum(0);
        priceChart.invalidate();
        priceChart.setVisibility(View.VISIBLE);

        // City data
        if (listing.priceData.city != null) {
            // One label, the city name followed by a colon, is reused for the apartment price,
            // percentage and size price rows.
            String rowLabel = listing.city.name + ":";

            apartmentPriceCityText.setText(rowLabel);
            apartmentPriceCityValue.setText(PriceFormatter.formatPrice(listing.priceData.city.apartmentPrice));
            cityPercentageText.setText(rowLabel);
            cityPercentageValue.setText(formatPercent(listing.priceData.city.percent));
            // Zero and positive percentages are shown in green and negative ones in red.
            if (listing.priceData.city.percent >= 0) {
                cityPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_green));
            } else {
                cityPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_red));
            }
            sizePriceCityText.setText(rowLabel);
            sizePriceCityValue.setText(PriceFormatter.formatPrice(listing.priceData.city.sizePrice));
        }

        // SAO/district data
        if (listing.priceData.district != null && listing.priceData.district.apartmentPrice > 10) {
            districtApartmentRow.setVisibility(View.VISIBLE);
            districtPriceRow.setVisibility(View.VISIBLE);
            districtPercentageRow.setVisibility(View.VISIBLE);

            String rowLabel  = listing.district.name + ":";
            apartmentPriceDistrictText.setText(rowLabel);
            apartmentPriceDistrictValue.setText(PriceFormatter.formatPrice(listing.priceData.district.apartmentPrice));
            districtPercentageText.setText(rowLabel);
            districtPercentageValue.setText(formatPercent(listing.priceData.district.percent));
            if (listing.priceData.district.percent >= 0) {
                districtPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_green));
            } else {
                districtPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_red));
            }
            sizePriceDistrictText.setText(rowLabel);
            sizePriceDistrictValue.setText(PriceFormatter.formatPrice(listing.priceData.district.sizePrice));
        } else {
            districtApartmentRow.setVisibility(View.GONE);
            districtPriceRow.setVisibility(View.GONE);
            districtPercentageRow.setVisibility(View.GONE);
        }

        // Metro data
        if (listing.priceData.metro != null && listing.priceData.metro.sizePrice > 10) {
            metroApartmentRow.setVisibility(View.VISIBLE);
            metroPriceRow.setVisibility(View.VISIBLE);
            metroPercentageRow.setVisibility(View.VISIBLE);

            String rowLabel = listing.metro.name + ":";
            apartmentPriceMetroText.setText(rowLabel);
            apartmentPriceMetroValue.setText(PriceFormatter.formatPrice(listing.priceData.metro.apartmentPrice));
            metroPercentageText.setText(rowLabel);
            metroPercentageValue.setText(formatPercent(listing.priceData.metro.percent));
            if (listing.priceData.metro.percent >= 0) {
                metroPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_green));
            } else {
                metroPercentageValue.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.listing_details_price_data_percentage_red));
            }
            sizePriceMetroText.setText(rowLabel);
            sizePriceMetroValue.setText(PriceFormatter.formatPrice(listing.priceData.metro.sizePrice));
        } else {
            metroApartmentRow.setVisibility(View.GONE);
            metroPriceRow.setVisibility(View.GONE);
            metroPercentageRow.setVisibility(View.GONE);
        }

        // Listing data
        String labelText = sizePriceListingText.getRootView().getResources().getString(AppResources.ResStrings.ThisListing) + ":";
        if (listing.listingPrice != null) {
            sizePriceListingText.setText(labelText);
            sizePriceListingText.setVisibility(View.VISIBLE);
            // intValue drops any fractional part before the price is formatted.
            sizePriceListingValue.setText(PriceFormatter.formatPrice(listing.listingPrice.intValue()));
            sizePriceListingValue.setVisibility(View.VISIBLE);
        } else {
            sizePriceListingText.setVisibility(View.GONE);
            sizePriceListingValue.setVisibility(View.GONE);
        }
        apartmentPriceListingText.setText(labelText);
        // The apartment-price row for this listing shows the listing's own text as given, without
        // PriceFormatter.
        apartmentPriceListingValue.setText(listing.listingPriceText);
        // Every "%%" in the saved template is replaced by the listing type name, so each bind
        // starts again from the untouched template.
        listingTypeDescription.setText(listingTypeDescriptionTemplate.replace("%%", listing.listingTypeName));
    }

    private String formatPercent(float number) {
        // The input is a fraction: 0.123 becomes 12 and gives "+12%", -0.046 rounds to -5 and
        // gives "-5%", and 0.004 rounds to 0 and gives "0%" with no plus sign.
        int percent = Math.round(number * 100);
        String prefix = percent > 0 ? "+" : "";
        return prefix + percent + "%";
    }

    private void bindDevelopment(Development2 development) {
        // Developments have no price section, so it is hidden right away.
        listingPriceInformation.setVisibility(View.GONE);
        // Reports the development as viewed on every bind, as bindListing does for listings.
        ResultsNotifier.getInstance().notifyDevelopmentViewed(development.id);

        boolean isConnected = NetworkReceiver.isConnected();
        // Same reset-then-fill rule as for listings, so a development without similar listings
        // never shows stale ones.
        similarListings = new SimilarListing[0];
        if (isConnected && development.similarListings != null && development.similarListings.listings != null && development.similarListings.listings.size() > 0) {
            similarListingsContainer.setVisibility(View.VISIBLE);
            similarListingsHeading.setText(development.similarListings.heading);
            similarListings = SimilarListing.fromList(development.similarListings.listings);
        } else {
            similarListingsContainer.setVisibility(View.GONE);
        }
        similarListingsAdapter = new SimilarListingsAdapter(similarListings, development.id, ResultType.Development);
        recyclerView.setAdapter(similarListingsAdapter);
        
        // Images come from the development's gallery sections, and the pager banner is shown only
        // when the development has a logo.
        imageAdapter.setItems(ImageItem.fromGalleries(development.sections));
        imagePager.setAdapter(imageAdapter);
        imagePager.setBannerVisible(development.hasLogo);

        // Clears the listing-only views that an earlier listing bind may have filled.
        listingDetailsView.set(null);
        additionalInfoView.setDetails(null);
        developmentDetailsView.set(development);
        descriptionView.set(development.description);
        featuresView.setTitle(App.getStringResource(AppResources.ResStrings.title_project_details));
        featuresView.setDetails(development.propertyDetails);
        buildingDetailsView.setDetails(null);

        flatDetailsView.setValues(development.propertyValues);
        ArrayList<String> projectParticipants = new ArrayList<>();
        // Each feature becomes a "name: value" line; with no features the project-participants
        // block stays hidden.
        for (FeatureItem feature : development.features) {
            projectParticipants.add(TextUtils.concat(feature.name, ": ", feature.value).toString());
        }
        if (projectParticipants.size() > 0) {
            projectParticipantsView.setValues(projectParticipants);
            projectParticipantsView.setVisibility(View.VISIBLE);
        } else {
            projectParticipantsView.setVisibility(View.GONE);
        }

        portalUrlView.set(development.portalUrl);
        if (development.portalUrlHtml != null) {
            // The HTML is reduced to trimmed plain text and written back into the development
            // object, so later reads of portalUrlHtml see the plain text.
            development.portalUrlHtml = Html.fromHtml(development.portalUrlHtml).toString().trim();
            portalUrlView.setText(development.portalUrlHtml);
        } else {
            // Without HTML text, a fixed string from resources is shown as the link text.
            portalUrlView.setText(App.getStringResource(AppResources.ResStrings.development_portal_url));
        }
        agencyDetailsView.set(development);
        agentContactSection.set(development);

        if (isConnected && development.location != null) {
            hasStreetView = true;
            locationSection.setVisibility(View.VISIBLE);
            location = development.location;
            // Development marker type, used when onMapReady draws the marker.
            locationMarkerType = 1;

            showMap();
        } else {
            locationSection.setVisibility(View.GONE);
        }

        if (development.hasLogo) {
            developerLogoName.setText(development.developerName);
            // The logo loads asynchronously, with a loading placeholder and a broken-image
            // drawable on error.
            ImageViews imageViews = ImageLoader.with(getContext());
            imageViews.load(development.logoUrl);
            imageViews.placeholder(AppResources.ResDrawables.thumb_loading_small).error(AppResources.ResDrawables.thumb_broken_small).into(developerLogoImage);
            developerLogoContainer.setVisibility(View.VISIBLE);
        } else {
            developerLogoContainer.setVisibility(View.GONE);
        }

        if (isConnected && idealVelnoLiaView != null && development.idealArea != null) {
            idealAreaHeaderView.set(development.idealArea, 0);
            idealVelnoLiaView.set(development.idealArea, null, null);
            idealVelnoLiaView.setVisibility(View.VISIBLE);
            idealAreaFeedbackView.set(development.reviews, development.idealArea);
            idealAreaFeedbackView.setVisibility(View.VISIBLE);
            idealAreaFooterView.setUrl(development.idealArea.url);
            idealAreaFooterView.setVisibility(View.VISIBLE);
        } else if (idealVelnoLiaView != null) {
            idealAreaHeaderView.setVisibility(View.GONE);
            idealVelnoLiaView.setVisibility(View.GONE);
            idealAreaFeedbackView.setVisibility(View.GONE);
            idealAreaFooterView.setVisibility(View.GONE);
        }

        yandexAdView.setVisibility(View.GONE);
        AdsRefresher adsRefresher = AdsRefresher.getInstance();
        // Developments with a logo never get the ad bound; the logo area is shown instead.
        if (!development.hasLogo && adsRefresher.hasAd(YandexAdSlots.LISTING)) {
            YandexAdBinder.bind(yandexAdView, adsRefresher.getAd(YandexAdSlots.LISTING));
        }
    }

    private void shareListing() {
        // Listings share their shareUrl and developments share their portal URL; the type check
        // has no empty-state branch, so this relies on the menu being shown only for loaded
        // results.
        String shareText = state.getResultType() == ResultType.Listing ? state.getListing().shareUrl : state.getDevelopment().portalUrl;
        String shareTitle = getResources().getString(AppResources.ResStrings.share);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is the app display name, a space, then the localized share word.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(AppResources.ResStrings.app_display_name).concat(" " + shareTitle));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        startActivity(Intent.createChooser(sendIntent, shareTitle));
        Analytics.trackEvent("Social", "ShareListing");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the whole ListingState under the shared key; restoreState reloads the result from
        // its id instead of showing the saved data directly.
        BundleManager.bundle(LISTING_STATE_KEY, state, ListingState.class, outState);
        super.onSaveInstanceState(outState);
    }

    public Integer getListingId() {
        // Returns -1 when there is no state or the state has no id.
        return state == null || state.getId() == null ? -1 : state.getId();
    }

    public Development2 getDevelopment() {
        return state != null ? state.getDevelopment() : null;
    }

    public Listing3 getListing() {
        return state != null ? state.getListing() : null;
    }

    @Override
    public void onGlobalLayout() {
        // Shifting applies only to non-tablet layouts; every layout still scrolls to the top at
        // the end.
        if (!DeviceUtils.isTabletLayout(getContext())) {
            Rect rect = new Rect();
            final int ANIMATION_MARGIN = 10;

            int[] location = new int[2];
            int desiredTop;

            // The hit rect gives the scroll view's bounds in its parent, while the details view is
            // measured on screen minus the status bar height so the two positions are comparable.
            scrollView.getHitRect(rect);
            listingDetailsView.getLocationOnScreen(location);

            desiredTop = location[1] - CardAnimator.statusBarHeight(getResources());
            int desiredBottom = desiredTop + listingDetailsView.getHeight();

            // Shifts only when the details view would end below the scroll area. Example:
            // rect.bottom 1000, desiredBottom 1150 and margins of 16 and 16 give a shiftTarget of
            // 32 - 150 - 10 = -128, so the content moves up by 128 px; without overflow the
            // previous shiftTarget is kept.
            if (desiredBottom > rect.bottom) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listingDetailsView.getLayoutParams();
                int bottomOverflow = rect.bottom - desiredBottom;

                int topMargin = params.topMargin;
                int bottomMargin = params.bottomMargin;
                shiftTarget = topMargin + bottomMargin + bottomOverflow;

                shiftTarget -= ANIMATION_MARGIN;
                setContentShifted(true);
            }
        }

        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume; the pager and location button listeners are
        // removed so they cannot call back while the fragment is paused.
        EventBus.getDefault().unregister(this);

        imagePager.setImageTouchListener(null);
        locationTypeButton.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while the fragment is resumed, so favourite events that arrive
        // while it is paused do not refresh the menu.
        EventBus.getDefault().register(this);

        imagePager.setImageTouchListener(this);
        // Counts an open on every resume, not only on the first display.
        ListingsAnalytics.trackListingOpened();

        locationTypeButton.setOnClickListener(this);
    }

    private void restoreState(@Nullable Bundle savedInstanceState) {
        // Saved instance state wins over arguments; if neither yields a state, an empty one is
        // used.
        if (savedInstanceState != null) {
            state = BundleManager.unBundle(LISTING_STATE_KEY, ListingState.class, savedInstanceState);
        } else if (getArguments() != null) {
            state = BundleManager.unBundle(LISTING_STATE_KEY, ListingState.class, getArguments());
        }

        if (state == null) {
            state = new ListingState();
        }

        // An empty state goes straight to the not-found view, while a state with an id is fetched
        // again by result type; an unknown type is reset, and a non-empty state without an id
        // changes nothing.
        if (state.isEmpty()) {
            showDetails(state);
        } else if (state.getId() != null) {
            if (state.getResultType() == ResultType.Development) {
                loadDevelopment(state.getId());
            } else if (state.getResultType() == ResultType.Listing) {
                loadListing(state.getId());
            } else {
                resetState();
            }
        }
    }

    private void startAgencySearch(AgencyFilter agencyFilter, ListingType listingType) {
        // The filter is stored before the host is notified, so the host can read it when it starts
        // the search.
        DeviceInfo.storeAgencySearch(agencyFilter, ListingTypeMapper.toSearchType(listingType));

        if (agencySearchListener != null) {
            agencySearchListener.onAgencySearch(listingType);
        }
    }

    public void setListingTypeListener(ListingTypeListener listener) {
        this.agencySearchListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavouriteStateChanged(FavouriteStateChanged event) {
        // The menu is refreshed only when the event's id and result type match the current result;
        // isAdded guards the getActivity call.
        if (isAdded() && state != null && state.getId() != null && state.getId().intValue() == event.getId() && state.getResultType() == event.getResultType()) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onImageTouch() {
        // A touch on the image pager brings shifted content back down, which shows the pager
        // counter again.
        if (contentShifted && shiftTarget != 0) {
            setContentShifted(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The location type button is the only view that uses this fragment as its click listener.
        if (v.getId() == AppResources.ResIds.listing_details_location_type_button) {
            toggleLocationMode();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Clears earlier markers, because the same map is reused for every result shown.
        googleMap.clear();
        // The map starts non-interactive, so the first tap goes to onMapClick instead of panning
        // the map.
        setMapInteractive(googleMap, false);

        if (location != null) {
            LatLng target = new LatLng(location.latitude, location.longitude);

            MarkerOptions marker = new MarkerOptions();
            marker.icon(DrawableHelper.locationMarker(locationMarkerType));
            marker.position(target);
            googleMap.addMarker(marker);

            // Zoom level 17 centers the camera on the marker at street scale.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 17);
            googleMap.moveCamera(cameraUpdate);
        }
    }

    private void setMapInteractive(GoogleMap map, boolean interactive) {
        if (map == null) {
            return;
        }

        // Non-interactive: a map tap switches to interactive mode. Interactive: the tap listener
        // is removed and the overlay routes touches to onTouch, so the scroll view stops stealing
        // map gestures.
        if (!interactive) {
            map.setOnMapClickListener(this);
            locationOverlay.setOnTouchListener(null);
        } else {
            map.setOnMapClickListener(null);
            locationOverlay.setOnTouchListener(this);
        }

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(interactive);
        uiSettings.setAllGesturesEnabled(interactive);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // One tap unlocks zoom controls and gestures; the map stays interactive until onMapReady
        // resets it.
        setMapInteractive(googleMap, true);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = false;

        int action = motionEvent.getAction();
        // Down and move ask the scroll view not to intercept, so drags pan the map; up hands
        // interception back and consumes the event; any other action, such as cancel, is consumed
        // without changing the request.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                result = true;
                break;
        }

        return result;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        if (streetViewPanorama != null) {
            // The listener is removed at once and the panorama cleared at the end, so only the
            // first change after setPosition is evaluated.
            streetViewPanorama.setOnStreetViewPanoramaChangeListener(null);
            hasStreetView = StreetViewHelper.hasStreetView(streetViewPanoramaLocation);

            if (hasStreetView) {
                StreetViewHelper.moveToLocation(streetViewPanorama, location);
            } else {
                // commitAllowingStateLoss lets the removal go through even if the callback arrives
                // after the fragment state was saved; the container is left empty under the
                // unavailable message.
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(streetViewFragment)
                        .commitAllowingStateLoss();

                streetViewUnavailable.setVisibility(View.VISIBLE);
            }

            streetViewPanorama = null;
        }
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        streetViewPanorama = panorama;
        if (location != null) {
            // The change listener is attached before setPosition, so the change that the position
            // causes reaches onStreetViewPanoramaChange.
            streetViewPanorama.setOnStreetViewPanoramaChangeListener(this);
            streetViewPanorama.setPosition(new LatLng(location.latitude, location.longitude));
        }
    }

    private void showMap() {
        // Switching to the map always hides the street-view message, and the button now offers
        // street view.
        streetViewUnavailable.setVisibility(View.GONE);

        locationMode = LOCATION_MAP_TYPE;
        locationTypeButton.setText(AppResources.ResStrings.streetview);

        // Failures of the replace transaction are logged rather than thrown, and getMapAsync still
        // runs.
        try {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(AppResources.ResIds.listing_location_widget_container, mapFragment)
                    .commit();
        } catch (Exception ex) {
            Log.e("ListingDetailsFragment", "switchModeMap: ", ex);
        }

        // Triggers onMapReady, which redraws the marker for the current location.
        mapFragment.getMapAsync(this);
    }

    private void showStreetView() {
        locationMode = LOCATION_STREET_VIEW;
        locationTypeButton.setText(AppResources.ResStrings.map);

        // When street view is known to be missing, the map fragment is removed and only the
        // unavailable message shows; the button still switches back to the map.
        if (hasStreetView) {
            streetViewUnavailable.setVisibility(View.GONE);

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(AppResources.ResIds.listing_location_widget_container, streetViewFragment)
                    .commit();

            streetViewFragment.getStreetViewPanoramaAsync(this);
        } else {
            streetViewUnavailable.setVisibility(View.VISIBLE);

            getChildFragmentManager()
                    .beginTransaction()
                    .remove(mapFragment).commit();
        }
    }

    private void toggleLocationMode() {
        // Any mode other than the map switches back to the map.
        if (locationMode == LOCATION_MAP_TYPE) {
            showStreetView();
        } else {
            showMap();
        }
    }

    /**
     * Host callback fired after the agency filter has been stored, carrying the listing type of
     * the requested search.
     */
    public interface ListingTypeListener {
        void onAgencySearch(ListingType listingType);
    }
}
