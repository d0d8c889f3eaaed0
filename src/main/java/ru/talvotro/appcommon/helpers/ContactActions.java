package ru.talvotro.appcommon.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.ListingActivity;
import ru.talvotro.appcommon.logic.Listing2;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.models.v12.Address;
import ru.talvotro.appcommon.logic.models.v12.Contact;
import ru.talvotro.appcommon.logic.models.v12.Development2;
import ru.talvotro.appcommon.logic.models.v12.Listing3;
import ru.talvotro.appcommon.logic.models.v12.ListingLocation;
import ru.talvotro.appcommon.logic.models.v12.ResultType;
import ru.talvotro.appcommon.searchservice.ListingResults;

/**
 * What the detail screens do with a listing's or development's contact, and the text and result
 * lists they build from the models.
 */
public final class ContactActions {

    private ContactActions() {
    }

    /**
     * Opens the dialer with the first agent's number; without one nothing happens.
     */
    public static void callPhone(Context context, Listing3 listing) {
        if (listing != null && listing.contacts != null && !listing.contacts.isEmpty()) {
            dial(context, listing.contacts.get(0).phone);
        }
    }

    public static void callPhone(Context context, Development2 development) {
        if (development != null && development.contact != null) {
            dial(context, development.contact.phone);
        }
    }

    private static void dial(Context context, String phone) {
        if (!StringUtils.isNullOrEmpty(phone)) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * Opens the phone book's new-contact form filled with the first agent and the agency.
     */
    public static void addListingToContacts(Listing3 listing) {
        if (listing.contacts != null && !listing.contacts.isEmpty()) {
            addToContacts(listing.contacts.get(0), listing.agencyName);
        }
    }

    public static void addDevelopmentToContacts(Development2 development) {
        if (development.contact != null) {
            addToContacts(development.contact, development.developerName);
        }
    }

    private static void addToContacts(Contact contact, String company) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.phone);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.email);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        App.getCurrentActivityContext().startActivity(intent);
    }

    /**
     * Opens a result's detail screen from the one of its parent (the development of a listing, a
     * similar result).
     */
    public static void openResult(int id, ResultType resultType, int parentId, ResultType parentType) {
        Listing2 result = new Listing2();
        result.id = id;
        result.resultType = resultType;
        ListingActivity.start2(App.getCurrentActivityContext(), result, false);
    }

    /**
     * The result a details panel goes back to. openResult starts ListingActivity, whose own back
     * returns to the panel, so no result is left pending here.
     */
    public static Listing2 getPendingListing() {
        return null;
    }

    /**
     * A listing of a private person is marked so in its title; others get nothing.
     */
    public static String getTitleSuffix(Listing3 listing) {
        return listing.isPrivatePerson ? App.getStringResource(R.string.listing_title_private_suffix) : "";
    }

    /**
     * The most precise area named: metro, then district, then city; "" when none is.
     */
    public static String getAreaName(Listing3 listing) {
        return nameOf(listing.metro != null ? listing.metro : listing.district != null ? listing.district : listing.city);
    }

    public static String getAreaName(Development2 development) {
        return nameOf(development.district != null ? development.district : development.city);
    }

    private static String nameOf(Address address) {
        return address != null && address.name != null ? address.name : "";
    }

    /**
     * The listings of a result page as tiles, each named by its preferred area.
     */
    public static ArrayList<Listing2> toListings(ListingResults results) {
        ArrayList<Listing2> listings = new ArrayList<>();
        for (LocalListingSummary summary : ListingUtils.getLocalListingSummaries(results)) {
            listings.add(toListing(summary));
        }
        return listings;
    }

    /** A listing summary as a tile, named by its preferred area. */
    public static Listing2 toListing(LocalListingSummary summary) {
        Listing2 listing = new Listing2();
        listing.id = summary.ListingId;
        listing.resultType = ResultType.Listing;
        listing.title = summary.Title;
        listing.price = summary.Price;
        listing.thumbnailUrl = summary.ThumbnailUrl;
        listing.imageUrl = summary.ThumbnailUrl;
        listing.area = new Address(ListingUtils.getPreferredAreaName(summary));
        listing.location = summary.Location != null
                ? new ListingLocation(summary.Location.Latitude, summary.Location.Longitude) : null;
        listing.areaSize = summary.AreaString;
        listing.favourite = summary.IsFavourite;
        return listing;
    }
}
