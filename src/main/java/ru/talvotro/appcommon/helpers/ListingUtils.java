/*
 * Turns search-service listing data into values ready for display, and acts on a listing's first
 * agent. getLocalListingSummaries converts a results page into LocalListingSummary objects. It
 * resolves each summary's city, metro, district and road ids through per-page id maps built by the
 * four private helpers. The getPreferredAreaName overloads then pick one area label from those
 * resolved objects. phoneAgent opens the dialer and logs the lead in the background, while
 * addAgentToContacts either opens an existing phone-book entry with the agent's number or inserts
 * a new contact in one batch and opens it; both read only Agents.get(0).
 */
package ru.talvotro.appcommon.helpers;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.Settings;
import ru.talvotro.appcommon.async.AsyncManager;
import ru.talvotro.appcommon.async.AsyncWork;
import ru.talvotro.appcommon.infrastructure.Adjust;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.searchservice.AgentContact;
import ru.talvotro.appcommon.searchservice.City;
import ru.talvotro.appcommon.searchservice.District;
import ru.talvotro.appcommon.searchservice.LeadType;
import ru.talvotro.appcommon.searchservice.Listing;
import ru.talvotro.appcommon.searchservice.ListingResults;
import ru.talvotro.appcommon.searchservice.ListingSummary;
import ru.talvotro.appcommon.searchservice.Metro;
import ru.talvotro.appcommon.searchservice.Road;

public class ListingUtils {

    /**
     * Request code passed to startActivityForResult when the newly inserted contact is opened, so
     * the calling activity can tell that result apart from its others.
     */
    static final int SAVE_CONTACT_REQUEST_CODE = 99;

    /**
     * Indexes the page's cities by Id so summaries can be resolved by CityId. A null or empty
     * Cities list gives an empty map, and with duplicate ids the later city wins because put
     * overwrites.
     */
    private static HashMap<Integer, City> getCityHashMap(ListingResults listingPage) {
        HashMap<Integer, City> cities = new HashMap<>();
        if (listingPage.Cities != null && !listingPage.Cities.isEmpty())
            for (City city : listingPage.Cities)
                cities.put(city.Id, city);

        return cities;
    }

    /**
     * Same pattern keyed by Metro.Id; the map is empty when the page carries no metros.
     */
    private static HashMap<Integer, Metro> getMetroHashMap(ListingResults listingPage) {
        HashMap<Integer, Metro> metros = new HashMap<>();
        if (listingPage.Metros != null && !listingPage.Metros.isEmpty())
            for (Metro metro : listingPage.Metros)
                metros.put(metro.Id, metro);

        return metros;
    }

    private static HashMap<Integer, District> getDistrictHashMap(ListingResults listingPage) {
        HashMap<Integer, District> districts = new HashMap<>();
        if (listingPage.Districts != null && !listingPage.Districts.isEmpty())
            for (District district : listingPage.Districts)
                districts.put(district.Id, district);

        return districts;
    }

    private static HashMap<Integer, Road> getRoadHashMap(ListingResults listingPage) {
        HashMap<Integer, Road> roads = new HashMap<>();
        if (listingPage.Roads != null && !listingPage.Roads.isEmpty())
            for (Road road : listingPage.Roads)
                roads.put(road.Id, road);

        return roads;
    }

    /**
     * Returns one LocalListingSummary per page listing, in page order. A null or empty Listings
     * list yields an empty list rather than null, and the four lookup maps are built only when
     * there is at least one listing.
     */
    public static ArrayList<LocalListingSummary> getLocalListingSummaries(ListingResults listingPage) {
        ArrayList<LocalListingSummary> list = new ArrayList<>();
        if (listingPage.Listings != null && !listingPage.Listings.isEmpty()) {
            // Build id lookups for cities, metros, districts and roads
            HashMap<Integer, City> cities = getCityHashMap(listingPage);
            HashMap<Integer, Metro> metros = getMetroHashMap(listingPage);
            HashMap<Integer, District> districts = getDistrictHashMap(listingPage);
            HashMap<Integer, Road> roads = getRoadHashMap(listingPage);

            for (ListingSummary summary : listingPage.Listings) {
                LocalListingSummary listing = LocalListingSummary.fromListingSummary(summary);
                // HashMap.get returns null for an id with no match on this page, so any of these
                // four fields may stay null; getPreferredAreaName handles that by falling through
                // to the next area.
                listing.City = cities.get(summary.CityId);
                listing.Metro = metros.get(summary.MetroId);
                listing.District = districts.get(summary.DistrictId);
                listing.Road = roads.get(summary.RoadId);

                list.add(listing);
            }
        }

        return list;
    }

    /**
     * Picks the most specific label in the fixed priority metro, district, road, city, and returns
     * an empty string when all four are null. For example, a listing with a district and a city
     * but no metro gets the district name. A non-null object whose Name is null still wins and
     * yields null.
     */
    public static String getPreferredAreaName(Metro metro, District district, Road road,
                                              City city) {
        return metro != null ? metro.Name : district != null ? district.Name : road != null ?
                road.Name : city != null ? city.Name : "";
    }

    public static String getPreferredAreaName(LocalListingSummary summary) {
        return getPreferredAreaName(summary.Metro, summary.District, summary.Road, summary.City);
    }

    public static String getPreferredAreaName(Listing listing) {
        return getPreferredAreaName(listing.Metro, listing.District, listing.Road, listing.City);
    }

    /**
     * Each part is added only when its string is non-empty. With AreaString "54" and no
     * FloorString the text is the area label, a space, "54" and a trailing space, which trim
     * removes; with neither part the result is an empty string.
     */
    public static String getAreaSizeFloorDescription(Listing listing) {
        String description = "";
        if (!TextUtils.isEmpty(listing.AreaString))
            description = description + App.getContext().getString(R.string.area) + " "
                    + listing.AreaString + " ";

        if (!TextUtils.isEmpty(listing.FloorString))
            description += App.getContext().getString(R.string.floor) + " " + listing.FloorString;

        return description.trim();
    }

    /**
     * Opens the dialer prefilled with the first agent's mobile number (ACTION_DIAL does not place
     * the call), then records analytics and starts a background lead log. Any throwable, such as
     * one from an empty Agents list, is caught and logged, and the steps after the failing one are
     * skipped.
     */
    public static void phoneAgent(final Listing listing) {
        try {
            final Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + listing.Agents.get(0).AgentMobileNumber));

            App.getCurrentActivityContext().startActivity(callIntent);

            // Tracking follows the dialer start, so if starting the activity throws, no event is
            // sent and no lead is logged.
            Analytics.trackEvent("Leads", "PhoneAgent",
                    Settings.getIdentifier().toString());
            // Adjust.
            Adjust.trackEvent("75wxvc");

            // Fire and forget.
            new AsyncManager(null).async(new AsyncWork() {
                @Override
                public void background() throws Throwable {
                    // Runs on AsyncWork's background side and stamps the lead with the device's
                    // current time. Because cancelled and foreground are empty, nothing in this
                    // code acts on the outcome of this call.
                    SearchService.create().LogLeadForListing(listing.ListingId,
                            LeadType.ViewAgentContactNumber, null, new java.util.Date());
                }

                @Override
                public void cancelled() {
                }

                @Override
                public void foreground() {
                }
            });
        } catch (Throwable t) {
            // Swallows every failure from the steps above, so callers need no handling of their
            // own and the user sees no message.
            ErrorLog.log(t);
        }
    }

    /**
     * Opens the agent's existing phone-book contact when one matches the mobile number; otherwise
     * inserts a new contact built from the agent and agency fields and opens it. Returns silently
     * for a null listing or an empty Agents list.
     */
    public static void addAgentToContacts(Listing listing) {
        if (listing == null)
            return;

        // Only the first agent is used; the null check below also covers a null entry stored at
        // index 0.
        AgentContact agent = listing.Agents.isEmpty() ? null : listing.Agents.get(0);
        if (agent == null)
            return;

        Context context = App.getCurrentActivityContext();

        // Without a mobile number there is nothing to look up, so the method goes straight to
        // inserting a new contact.
        if (agent.AgentMobileNumber != null) {
            // First check to see if this contacts already exists
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor;
            try {
                // The PhoneLookup filter URI matches stored numbers against the encoded number and
                // asks only for LOOKUP_KEY, read below as column 0. Lacking contacts permission
                // surfaces here as SecurityException, which tells the user access was denied and
                // stops before any insert.
                cursor = contentResolver.query(
                        Uri.withAppendedPath(
                                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                Uri.encode(agent.AgentMobileNumber)),
                        new String[]{ContactsContract.PhoneLookup.LOOKUP_KEY}, null, null, null);
            } catch (SecurityException e) {
                ErrorLog.log(e);
                Helpers.toast(context, context.getString(R.string.phone_book_access_denied),
                        Helpers.ToastLength.SHORT);
                return;
            }

            try {
                // Only the first match is used. Opening it by lookup URI shows the existing
                // contact instead of creating a duplicate, and the finally block closes the cursor
                // on both the early return and the fall-through.
                if (cursor.moveToNext()) {
                    String lookupKey = cursor.getString(0);
                    Uri uri = Uri.withAppendedPath(
                            ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                            String.valueOf(lookupKey));
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return;
                }
            } finally {
                cursor.close();
            }
        }

        // All inserts go into one applyBatch call. Each data row refers to the raw contact through
        // a back reference to operation index 0, whose id exists only once the batch runs, so the
        // raw-contact insert must stay first.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        int rawContactInsertIndex = ops.size();
        // Null account type and name create the raw contact without a sync account, so it is
        // stored on the device only.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // Each data row below is added only when its source field is non-null, so a contact may
        // end up with just a name, just a number, or neither.
        if (agent.AgentName != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, agent.AgentName)
                    .build());
        }

        // The mobile number is stored as a work phone.
        if (agent.AgentMobileNumber != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, agent.AgentMobileNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .build());
        }

        // Phone.RAW_CONTACT_ID names the same Data column as Data.RAW_CONTACT_ID, so the email row
        // links to the new raw contact like the others.
        if (agent.AgentEmail != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, agent.AgentEmail)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }

        // The agency name goes into an organization row typed as work; Organization.MIMETYPE is
        // the same Data column used by the rows above.
        if (listing.AgencyName != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.CommonDataKinds.Organization.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.DATA, listing.AgencyName)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build());
        }

        try {
            ContentResolver contentResolver = context.getContentResolver();

            // Result 0 belongs to the raw-contact insert, so its uri identifies the new contact,
            // which is turned into a lookup URI and opened for result. The cast requires the
            // current context to be an Activity. Analytics is recorded only after the contact
            // screen has been started.
            Uri rawContactUri = contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)[0].uri;
            ((Activity) context).startActivityForResult(
                    new Intent(Intent.ACTION_VIEW,
                            ContactsContract.RawContacts.getContactLookupUri(contentResolver,
                                    rawContactUri)), SAVE_CONTACT_REQUEST_CODE);
            // Log conversion as contact save
            Analytics.trackEvent("Leads", "AddToContacts",
                    Settings.getIdentifier().toString());
        } catch (Throwable t) {
            // Every failure in this block, whether from the batch, the cast or starting the
            // activity, ends in the same access-denied toast.
            ErrorLog.log(t);

            // Could very well fail, phone book access is not yet granted
            Helpers.toast(context, context.getString(R.string.phone_book_access_denied),
                    Helpers.ToastLength.SHORT);
        }
    }
}
