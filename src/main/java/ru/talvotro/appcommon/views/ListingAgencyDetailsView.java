/*
 * Shows the seller block for a listing or a development. After inflation it looks up its child
 * views once, and either set overload then fills or hides them. A listing also stores an
 * AgencyFilter built from its agency id and name, and taps on the for-sale or to-rent text pass
 * that filter and a ListingType to the listener registered with setOnRequestAgencySearchListener.
 * The verified hint opens a small popup. Click handlers exist only while the view is attached, and
 * set must come after inflation because it writes to the looked-up child views.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources.LayoutIds;
import ru.talvotro.appcommon.AppResources.ResDimens;
import ru.talvotro.appcommon.AppResources.ResDrawables;
import ru.talvotro.appcommon.AppResources.ResIds;
import ru.talvotro.appcommon.AppResources.ResStrings;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.models.v12.Address;
import ru.talvotro.appcommon.logic.models.v12.ListingType;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.receivers.NetworkReceiver;

public class ListingAgencyDetailsView extends LinearLayout implements View.OnClickListener
{
	private TextView headingText;
	private TextView privateDisclaimerText;
	private TextView agencyNameText;
	private TextView registeredForText;
	private TextView activeListingCountText;
	private TextView listingsForSaleText;
	private TextView listingsToRentText;
	private View listingsForSaleContainer;
	private View listingsToRentContainer;
	private View verifiedProfessionalContainer;
	private View verifiedProfessionalHint;
	private ImageView logoImage;

	/**
	 * Built by set(Listing3) and passed to the listener on each for-sale or to-rent tap;
	 * set(Development2) leaves it unchanged.
	 */
	private AgencyFilter agencySearch;

	private AgencySearchListener searchListener;

	public ListingAgencyDetailsView(Context context)
	{
		super(context);
	}

	public ListingAgencyDetailsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ListingAgencyDetailsView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		headingText = (TextView) findViewById(ResIds.agencyHeading);

		privateDisclaimerText = (TextView) findViewById(ResIds.agencyPrivateDisclaimer);

		agencyNameText = (TextView) findViewById(ResIds.agencyName);

		registeredForText = (TextView) findViewById(ResIds.agencyRegisteredFor);

		activeListingCountText = (TextView) findViewById(ResIds.agencyActiveListingCount);

		listingsForSaleContainer = findViewById(ResIds.agencyListingsForSaleContainer);
		// The sale text, rent text and verified hint are searched inside their own containers, so
		// each must sit within its container in the layout.
		listingsForSaleText = (TextView) listingsForSaleContainer.findViewById(ResIds.agencyListingsForSaleText);

		listingsToRentContainer = findViewById(ResIds.agencyListingsToRentContainer);
		listingsToRentText = (TextView) listingsToRentContainer.findViewById(ResIds.agencyListingsToRentText);

		verifiedProfessionalContainer = findViewById(ResIds.agencyVerifiedProfessionalContainer);
		verifiedProfessionalHint = verifiedProfessionalContainer.findViewById(ResIds.agencyVerifiedProfessionalHint);

		logoImage = (ImageView) findViewById(ResIds.agencyLogo);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		listingsForSaleText.setOnClickListener(this);
		listingsToRentText.setOnClickListener(this);

		verifiedProfessionalHint.setOnClickListener(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		// Clearing the listeners on detach means the child views no longer hold a reference to
		// this view while it is off screen.
		listingsForSaleText.setOnClickListener(null);
		listingsToRentText.setOnClickListener(null);

		verifiedProfessionalHint.setOnClickListener(null);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == ResIds.agencyListingsForSaleText)
			openListings(ListingType.Sale);
		else if (id == ResIds.agencyListingsToRentText)
			openListings(ListingType.Rent);
		else if (id == ResIds.agencyVerifiedProfessionalHint)
			showVerifiedInfo();
	}

	public void set(Listing3 listing)
	{
		// Recreated on every call, so taps always search for the agency of the most recently set
		// listing.
		agencySearch = new AgencyFilter(listing.agencyId, listing.agencyName);

		// Connectivity is read once per call, so the sale and rent buttons reflect the network at
		// this moment and are not refreshed if it changes later.
		boolean hasNetwork = NetworkReceiver.isConnected();

		// The logo is loaded only for a non-empty URL, with loading and broken thumbnails shown
		// while the request runs or fails; otherwise the image slot is removed from the layout.
		if (!StringUtils.isNullOrEmpty(listing.agencyLogoUrl))
		{
			ImageLoader.create(App.getCurrentActivity())
				.load(listing.agencyLogoUrl)
				.placeholder(ResDrawables.thumb_loading_small)
				.error(ResDrawables.thumb_broken_small)
				.into(logoImage);
			logoImage.setVisibility(VISIBLE);
		}
		else
		{
			logoImage.setVisibility(GONE);
		}

		agencyNameText.setText(buildAgencyTitle(listing));
		
		registeredForText.setText(listing.agencyRegisteredFor);
		// Made visible again in case set(Development2) hid it earlier.
		registeredForText.setVisibility(VISIBLE);
						
		activeListingCountText.setText(listing.agencyActiveListingCount);
		activeListingCountText.setVisibility(VISIBLE);

		if (listing.isPrivatePerson)
		{
			headingText.setText(getResources().getString(ResStrings.private_person));
			privateDisclaimerText.setVisibility(VISIBLE);
		}
		else
		{
			headingText.setText(getResources().getString(ResStrings.agency));
			privateDisclaimerText.setVisibility(GONE);
		}

		// If network is available & listings for sale exists - show Listings for sale button
		if (hasNetwork && listing.hasListingsForSale)
		{
			listingsForSaleText.setText(listing.listingsForSaleText);
			listingsForSaleContainer.setVisibility(VISIBLE);
		}
		else
		{
			listingsForSaleContainer.setVisibility(GONE);
		}

		// If network is available  & listings to rent exists - show Listings to rent button
		if (hasNetwork && listing.hasListingsToRent)
		{
			listingsToRentText.setText(listing.listingsToRentText);
			listingsToRentContainer.setVisibility(VISIBLE);
		}
		else
		{
			listingsToRentContainer.setVisibility(GONE);
		}

		// Hiding the badge container also hides the hint inside it, so the popup can be opened
		// only for verified professionals.
		verifiedProfessionalContainer.setVisibility(listing.isVerifiedProfessional ? VISIBLE : GONE);
	}

	public void set(Development2 development)
	{
		// A development shows only the seller heading and name, and every other part is hidden.
		// Because the sale and rent buttons are hidden too, agencySearch is not used.
		headingText.setText(getResources().getString(ResStrings.seller));
		agencyNameText.setText(development.sellerName);

		logoImage.setVisibility(GONE);
		
		registeredForText.setVisibility(GONE);
		
		activeListingCountText.setVisibility(GONE);

		listingsForSaleContainer.setVisibility(GONE);
		listingsToRentContainer.setVisibility(GONE);

		privateDisclaimerText.setVisibility(GONE);

		verifiedProfessionalContainer.setVisibility(GONE);
	}

	/**
	 * Passing null removes the listener, and openListings then ignores taps.
	 */
	public void setOnRequestAgencySearchListener(@Nullable AgencySearchListener listener)
	{
		searchListener = listener;
	}

	private void openListings(ListingType type)
	{
		if (searchListener != null)
			searchListener.onSearchRequested(agencySearch, type);
	}

	private String buildAgencyTitle(Listing3 listing)
	{
		// Only the first address is used. When it is non-null and its name differs from the agency
		// name ignoring case, the title is the address name, a comma, then the agency name:
		// address "A" with agency "B" gives "A, B", while address "b" with agency "B" gives just
		// "B".
		Address address = listing.addresses.get(0);
		return address != null && !address.name.equalsIgnoreCase(listing.agencyName)
			? address.name + ", " + listing.agencyName
			: listing.agencyName;
	}

	private void showVerifiedInfo()
	{
		FrameLayout messageContent = (FrameLayout) View.inflate(getContext(), LayoutIds.verified_professional_info, null);

		// With a hint 100 px wide and a message 300 px wide, the offset is 50 - 150 = -100, which
		// moves the popup's left edge 100 px left of the hint's. The hint width is halved with
		// integer division, so a 101 px hint also gives 50.
		float messageContentWidth = getResources().getDimension(ResDimens.verified_professional_message_width);
		// Centres the popup horizontally under the hint
		float hintOffset = (verifiedProfessionalHint.getWidth() / 2) - (messageContentWidth / 2);

		// The width is the dimension resource truncated to int, and the height wraps the content.
		// A background drawable is set along with outside-touchable, because older Android
		// versions dismiss a PopupWindow on an outside touch only when it has a background.
		PopupWindow message = new PopupWindow(messageContent, (int) messageContentWidth, WindowManager.LayoutParams.WRAP_CONTENT);
		message.setOutsideTouchable(true);
		message.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		message.showAsDropDown(verifiedProfessionalHint, (int) hintOffset, 0);
	}

	public interface AgencySearchListener
	{
		void onSearchRequested(AgencyFilter filter, ListingType type);
	}
}
