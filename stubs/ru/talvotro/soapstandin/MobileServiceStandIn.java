// Stand-in for the legacy SOAP service (MobileService.svc): a small loopback HTTP server that reads the SOAP
// envelopes the app writes (com.cybebex.soap.SoapEnvelope) and answers the operations the legacy code calls
// from the accounts, listings, developments, rated areas and area suggestions in mobile-service-data.xml beside
// this file. Sign-in hands out tokens; favourites and saved searches are kept per account while the server runs.
// Start it with start(), or run
// main() (prints the service URL); point the app at it with the "ServiceUrl" preference (App.getServiceUrl()).
package ru.talvotro.soapstandin;

import com.cybebex.soap.ServiceClientSoapFaultException;
import com.cybebex.soap.SoapEnvelope;
import com.cybebex.utilities.IOUtils;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;
import com.cybebex.xml.Serializer;
import com.cybebex.xml.SerializerCompression;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ru.talvotro.appcommon.searchservice.*;

public final class MobileServiceStandIn {

    public static final String PATH = "/Mobile/v13/MobileService.svc";
    private static final String DATA = "stubs/ru/talvotro/soapstandin/mobile-service-data.xml";

    /** The data the stand-in serves. */
    @Serialize
    public static class Data {
        @Serialize(order = 0, nullStyle = NullStyle.NIL, itemType = Account.class, itemName = "Account")
        public ArrayList<Account> Accounts;

        @Serialize(order = 1, nullStyle = NullStyle.NIL, itemType = Listing.class, itemName = "Listing")
        public ArrayList<Listing> Listings;

        @Serialize(order = 2, nullStyle = NullStyle.NIL, itemType = Area.class, itemName = "Area")
        public ArrayList<Area> Areas;

        @Serialize(order = 3, nullStyle = NullStyle.NIL, itemType = AreaSuggestion.class, itemName = "AreaSuggestion")
        public ArrayList<AreaSuggestion> Suggestions;

        @Serialize(order = 4, nullStyle = NullStyle.NIL, itemType = Development.class, itemName = "Development")
        public ArrayList<Development> Developments;
    }

    /**
     * A rated city (ParentCityId 0) or district: its rating, its places among its neighbours for the
     * ranking tables (overall and per category) and the residents' reviews. The ranking's id and name
     * are the rating's.
     */
    @Serialize
    public static class Area {
        @Serialize(order = 0)
        public int ParentCityId;

        @Serialize(order = 1, nullStyle = NullStyle.NIL)
        public VelnoLiaModel Rating;

        @Serialize(order = 2, nullStyle = NullStyle.NIL)
        public AreaRankingsItem Ranking;

        @Serialize(order = 3, nullStyle = NullStyle.NIL, itemType = AreaRatingsFeedbackItem.class, itemName = "AreaRatingsFeedbackItem")
        public ArrayList<AreaRatingsFeedbackItem> Reviews;
    }

    /** Reviews per page of FetchAreaRatingsFeedback and in the rating pages' first page. */
    private static final int REVIEWS_PAGE = 4;

    /** An account of the service: its user and password, and whether it is activated. */
    @Serialize
    public static class Account {
        @Serialize(order = 0, nullStyle = NullStyle.NIL)
        public User User;

        @Serialize(order = 1, nullStyle = NullStyle.NIL)
        public String Password;

        @Serialize(order = 2)
        public boolean Active;
    }

    private final HttpServer server;
    private final Data data;
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final Map<Integer, Map<Integer, Search>> savedSearches = new HashMap<>();
    private final List<String> operations = new ArrayList<>();
    private int nextSearchId = 1;

    private MobileServiceStandIn(Data data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** Starts the stand-in on a free loopback port with the shipped data. */
    public static MobileServiceStandIn start() throws Exception {
        byte[] xml = Files.readAllBytes(new File(System.getProperty("mobileservice.data", DATA)).toPath());
        return new MobileServiceStandIn(Serializer.deserialize(Data.class, xml, SerializerCompression.NONE));
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start().getUrl());
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The operations answered so far, in order. */
    public synchronized List<String> getOperations() {
        return new ArrayList<>(operations);
    }

    public synchronized Set<Integer> getFavourites(int userId) {
        return new LinkedHashSet<>(favouritesOf(userId));
    }

    public synchronized List<Search> getSavedSearches(int userId) {
        return new ArrayList<>(searchesOf(userId).values());
    }

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        byte[] request = IOUtils.toByteArray(exchange.getRequestBody());
        byte[] response;
        int status = 200;
        try {
            String operation = SoapEnvelope.readBodyElementName(new ByteArrayInputStream(request));
            Class<?> requestType = Class.forName(Listing.class.getPackage().getName() + "." + operation + "Message");
            Object message = SoapEnvelope.read(requestType, new ByteArrayInputStream(request));
            synchronized (this) {
                operations.add(operation);
                response = SoapEnvelope.write(answer(operation, message));
            }
        } catch (ServiceClientSoapFaultException fault) {
            status = 500;
            response = writeFault(fault.getCode(), fault.getReason());
        } catch (ClassNotFoundException e) {
            status = 500;
            response = writeFault("soap:Client", "The operation is not supported");
        } catch (Exception e) {
            status = 500;
            response = writeFault("soap:Server", String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
    }

    private static byte[] writeFault(String code, String reason) {
        try {
            return SoapEnvelope.writeFault(code, reason);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static ServiceClientSoapFaultException clientFault(String reason) {
        return new ServiceClientSoapFaultException("soap:Client", reason);
    }

    // endregion

    // region operations

    private Object answer(String operation, Object message) throws Exception {
        switch (operation) {
            case "GetUserStatus": {
                GetUserStatusResponseMessage response = new GetUserStatusResponseMessage();
                Account account = account(((GetUserStatusMessage) message).eMailAddress);
                response.GetUserStatusResult = account == null ? UserStatus.NotFound
                        : account.Active ? UserStatus.Active : UserStatus.Inactive;
                return response;
            }
            case "CreateToken": {
                CreateTokenMessage request = (CreateTokenMessage) message;
                CreateTokenResponseMessage response = new CreateTokenResponseMessage();
                Account account = account(request.username);
                if (account != null && account.Active && account.Password.equals(request.password)) {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, account);
                    response.CreateTokenResult = new User(account.User.Id, account.User.Name, account.User.MobileNumber,
                            account.User.Username, token);
                }
                return response;
            }
            case "FetchListings": {
                FetchListingsMessage request = (FetchListingsMessage) message;
                Account account = request.credentials == null ? null : signedIn(request.credentials);
                List<Listing> matches = new ArrayList<>();
                for (Listing listing : data.Listings) {
                    if (matches(listing, request.criteria)) {
                        matches.add(listing);
                    }
                }
                FetchListingsResponseMessage response = new FetchListingsResponseMessage();
                // The request counts pages from 0; the answer counts them from 1.
                response.FetchListingsResult = page(matches, request.page + 1, request.listingCount, account);
                return response;
            }
            case "FetchListing": {
                FetchListingMessage request = (FetchListingMessage) message;
                FetchListingResponseMessage response = new FetchListingResponseMessage();
                response.FetchListingResult = listing(request.listingId);
                // The listing carries its district's rating and first reviews, as the details show them.
                Area district = response.FetchListingResult.District == null ? null : rated(response.FetchListingResult.District.Id);
                response.FetchListingResult.VelnoLia = district == null ? null : district.Rating;
                response.FetchListingResult.AreaFeedback = district == null ? null : reviews(district, 1, null);
                if (request.credentials != null) {
                    response.FetchListingResult.IsFavourite =
                            favouritesOf(signedIn(request.credentials).User.Id).contains(request.listingId);
                }
                return response;
            }
            case "FetchDevelopment": {
                FetchDevelopmentResponseMessage response = new FetchDevelopmentResponseMessage();
                response.FetchDevelopmentResult = development(((FetchDevelopmentMessage) message).developmentId);
                // Like a listing, the development carries its district's rating and first reviews.
                Area district = response.FetchDevelopmentResult.District == null ? null : rated(response.FetchDevelopmentResult.District.Id);
                response.FetchDevelopmentResult.VelnoLia = district == null ? null : district.Rating;
                response.FetchDevelopmentResult.AreaFeedback = district == null ? null : reviews(district, 1, null);
                return response;
            }
            case "FetchSuggestedAreas": {
                FetchSuggestedAreasMessage request = (FetchSuggestedAreasMessage) message;
                String text = request.searchText == null ? "" : request.searchText.toLowerCase(Locale.ROOT);
                FetchSuggestedAreasResponseMessage response = new FetchSuggestedAreasResponseMessage();
                response.FetchSuggestedAreasResult = new ArrayList<>();
                for (AreaSuggestion suggestion : data.Suggestions) {
                    if (response.FetchSuggestedAreasResult.size() < request.count && suggestion.Name.toLowerCase(Locale.ROOT).contains(text)) {
                        response.FetchSuggestedAreasResult.add(suggestion);
                    }
                }
                return response;
            }
            case "FetchListingsByListingIds": {
                FetchListingsByListingIdsMessage request = (FetchListingsByListingIdsMessage) message;
                Account account = request.credentials == null ? null : signedIn(request.credentials);
                List<Listing> found = new ArrayList<>();
                for (Listing listing : data.Listings) {
                    if (request.listingIds != null && request.listingIds.contains(listing.ListingId)) {
                        found.add(listing);
                    }
                }
                FetchListingsByListingIdsResponseMessage response = new FetchListingsByListingIdsResponseMessage();
                response.FetchListingsByListingIdsResult = page(found, 1, Math.max(found.size(), 1), account);
                return response;
            }
            case "FetchUserFavourites": {
                FetchUserFavouritesMessage request = (FetchUserFavouritesMessage) message;
                Account account = signedIn(request.credentials);
                List<Listing> found = new ArrayList<>();
                for (Integer id : favouritesOf(account.User.Id)) {
                    Listing listing = find(id);
                    if (listing != null && (request.listingType == null || request.listingType == listing.ListingType_2)) {
                        found.add(listing);
                    }
                }
                int count = request.listingCount > 0 ? request.listingCount : Math.max(found.size(), 1);
                FetchUserFavouritesResponseMessage response = new FetchUserFavouritesResponseMessage();
                response.FetchUserFavouritesResult = page(found, request.listingStart / count + 1, count, account);
                return response;
            }
            case "AddUserFavourite": {
                AddUserFavouriteMessage request = (AddUserFavouriteMessage) message;
                Set<Integer> set = favouritesOf(signedIn(request.credentials).User.Id);
                for (Integer id : request.listingIds) {
                    listing(id);
                    set.add(id);
                }
                return new AddUserFavouriteResponseMessage();
            }
            case "RemoveUserFavourite": {
                RemoveUserFavouriteMessage request = (RemoveUserFavouriteMessage) message;
                favouritesOf(signedIn(request.credentials).User.Id).removeAll(request.listingIds);
                return new RemoveUserFavouriteResponseMessage();
            }
            case "RemoveAllUserFavourites": {
                favouritesOf(signedIn(((RemoveAllUserFavouritesMessage) message).credentials).User.Id).clear();
                return new RemoveAllUserFavouritesResponseMessage();
            }
            case "FetchSavedSearches": {
                Account account = signedIn(((FetchSavedSearchesMessage) message).credentials);
                FetchSavedSearchesResponseMessage response = new FetchSavedSearchesResponseMessage();
                response.FetchSavedSearchesResult = new SavedSearches(new ArrayList<>(searchesOf(account.User.Id).values()));
                return response;
            }
            case "SaveSearch": {
                SaveSearchMessage request = (SaveSearchMessage) message;
                Map<Integer, Search> searches = searchesOf(signedIn(request.credentials).User.Id);
                Search search = request.search;
                if (search.Id == null || !searches.containsKey(search.Id)) {
                    search.Id = nextSearchId++;
                }
                search.UpdateDate = new Date();
                searches.put(search.Id, search);
                SaveSearchResponseMessage response = new SaveSearchResponseMessage();
                response.SaveSearchResult = search;
                return response;
            }
            case "DeleteSavedSearch": {
                DeleteSavedSearchMessage request = (DeleteSavedSearchMessage) message;
                if (searchesOf(signedIn(request.credentials).User.Id).remove(request.searchId) == null) {
                    throw clientFault("Saved search " + request.searchId + " is not available");
                }
                return new DeleteSavedSearchResponseMessage();
            }
            case "FetchDistrictRatings": {
                Area district = area(((FetchDistrictRatingsMessage) message).districtId);
                FetchDistrictRatingsResponseMessage response = new FetchDistrictRatingsResponseMessage();
                response.FetchDistrictRatingsResult = new DistrictRatingsModel(district.Rating, reviews(district, 1, null),
                        district.ParentCityId, rankedPosition(district));
                return response;
            }
            case "FetchCityRatings": {
                Area city = area(((FetchCityRatingsMessage) message).cityId);
                CityRatingsModel model = new CityRatingsModel();
                model.Rating = city.Rating;
                model.Feedback = reviews(city, 1, null);
                model.DistrictRankings = rankings(city.Rating.AreaId);
                model.RankedPosition = rankedPosition(city);
                FetchCityRatingsResponseMessage response = new FetchCityRatingsResponseMessage();
                response.FetchCityRatingsResult = model;
                return response;
            }
            case "FetchFederalRatings": {
                FederalRatingsModel model = new FederalRatingsModel();
                model.CityRankings = rankings(0);
                FetchFederalRatingsResponseMessage response = new FetchFederalRatingsResponseMessage();
                response.FetchFederalRatingsResult = model;
                return response;
            }
            case "FetchAreaRatingsFeedback": {
                FetchAreaRatingsFeedbackMessage request = (FetchAreaRatingsFeedbackMessage) message;
                FetchAreaRatingsFeedbackResponseMessage response = new FetchAreaRatingsFeedbackResponseMessage();
                response.FetchAreaRatingsFeedbackResult = reviews(area(request.areaId), request.page, request.feedbackType);
                return response;
            }
            default:
                throw clientFault("The operation " + operation + " is not supported");
        }
    }

    // endregion

    // region data

    private Account account(String email) {
        for (Account account : data.Accounts) {
            if (account.User.Username.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    /** The account whose token the credentials carry (in Password), else an "Invalid Credentials" fault. */
    private Account signedIn(UserCredentials credentials) throws ServiceClientSoapFaultException {
        Account account = credentials == null ? null : tokens.get(credentials.Password);
        if (account == null || !account.User.Username.equalsIgnoreCase(credentials.Email)) {
            throw clientFault("Invalid Credentials");
        }
        return account;
    }

    private Listing find(int id) {
        for (Listing listing : data.Listings) {
            if (listing.ListingId == id) {
                return listing;
            }
        }
        return null;
    }

    private Listing listing(int id) throws ServiceClientSoapFaultException {
        Listing listing = find(id);
        if (listing == null) {
            throw clientFault("Listing " + id + " is not available");
        }
        return listing;
    }

    private Development development(int id) throws ServiceClientSoapFaultException {
        for (Development development : data.Developments) {
            if (development.DevelopmentId == id) {
                return development;
            }
        }
        throw clientFault("Development " + id + " is not available");
    }

    private Area rated(int id) {
        for (Area area : data.Areas) {
            if (area.Rating.AreaId == id) {
                return area;
            }
        }
        return null;
    }

    private Area area(int id) throws ServiceClientSoapFaultException {
        Area area = rated(id);
        if (area == null) {
            throw clientFault("Area " + id + " is not rated");
        }
        return area;
    }

    /** The rankings (places, 1 the best) of the districts of a city, or of the cities for 0, best total first. */
    private ArrayList<AreaRankingsItem> rankings(int parentCityId) {
        ArrayList<AreaRankingsItem> result = new ArrayList<>();
        for (Area area : data.Areas) {
            if (area.ParentCityId == parentCityId) {
                area.Ranking.Id = area.Rating.AreaId;
                area.Ranking.Name = area.Rating.Title;
                result.add(area.Ranking);
            }
        }
        result.sort((first, second) -> Integer.compare(first.Total, second.Total));
        return result;
    }

    private String rankedPosition(Area area) {
        List<AreaRankingsItem> rankings = rankings(area.ParentCityId);
        return (rankings.indexOf(area.Ranking) + 1) + " место из " + rankings.size();
    }

    /** One page (counted from 1) of an area's reviews, of one kind or, for null, both, with the totals. */
    private static AreaRatingsFeedback reviews(Area area, int page, AreaRatingsFeedbackType type) {
        List<AreaRatingsFeedbackItem> all = area.Reviews == null ? new ArrayList<AreaRatingsFeedbackItem>() : area.Reviews;
        List<AreaRatingsFeedbackItem> kind = new ArrayList<>();
        int positive = 0;
        for (AreaRatingsFeedbackItem review : all) {
            positive += review.FeedbackType == AreaRatingsFeedbackType.Positive ? 1 : 0;
            if (type == null || review.FeedbackType == type) {
                kind.add(review);
            }
        }
        int current = Math.max(page, 1);
        int start = Math.min((current - 1) * REVIEWS_PAGE, kind.size());
        return new AreaRatingsFeedback(current, (kind.size() + REVIEWS_PAGE - 1) / REVIEWS_PAGE, all.size(), positive,
                all.size() - positive, new ArrayList<>(kind.subList(start, Math.min(start + REVIEWS_PAGE, kind.size()))));
    }

    private Set<Integer> favouritesOf(int userId) {
        Set<Integer> set = favourites.get(userId);
        if (set == null) {
            favourites.put(userId, set = new LinkedHashSet<>());
        }
        return set;
    }

    private Map<Integer, Search> searchesOf(int userId) {
        Map<Integer, Search> map = savedSearches.get(userId);
        if (map == null) {
            savedSearches.put(userId, map = new LinkedHashMap<>());
        }
        return map;
    }

    private static boolean matches(Listing listing, ListingSearchCriteria criteria) {
        if (criteria == null) {
            return true;
        }
        SearchCriteria search = criteria.SearchCriteria;
        if (search != null) {
            if (search.ListingType != null && search.ListingType != listing.ListingType_2) {
                return false;
            }
            if (search.PropertyType != null && !search.PropertyType.name().equals(listing.PropertyType_2.name())) {
                return false;
            }
            double price = price(listing);
            if (search.PriceFrom != null && price < search.PriceFrom) {
                return false;
            }
            if (search.PriceTo != null && price > search.PriceTo) {
                return false;
            }
            if (search.SearchText != null && !listing.Title.toLowerCase(Locale.ROOT).contains(search.SearchText.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        RegionCriteria region = criteria.RegionCriteria;
        if (region != null) {
            if (region.RegionId != null && (listing.Region == null || listing.Region.Id != region.RegionId)) {
                return false;
            }
            if ((notEmpty(region.CityIds) || notEmpty(region.DistrictIds) || notEmpty(region.MetroIds))
                    && !(listing.City != null && notEmpty(region.CityIds) && region.CityIds.contains(listing.City.Id)
                    || listing.District != null && notEmpty(region.DistrictIds) && region.DistrictIds.contains(listing.District.Id)
                    || listing.Metro != null && notEmpty(region.MetroIds) && region.MetroIds.contains(listing.Metro.Id))) {
                return false;
            }
        }
        return true;
    }

    private static boolean notEmpty(List<Integer> ids) {
        return ids != null && !ids.isEmpty();
    }

    private static double price(Listing listing) {
        String digits = listing.Price == null ? "" : listing.Price.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    /** One page (counted from 1) of summaries of the listings, marked as the account's favourites. */
    private ListingResultsPage page(List<Listing> listings, int page, int pageSize, Account account) {
        int size = pageSize > 0 ? pageSize : 50;
        int current = Math.max(page, 1);
        int start = (current - 1) * size;
        ListingResultsPage result = new ListingResultsPage(current, size, start, listings.size(),
                (listings.size() + size - 1) / size);
        result.Listings = new ArrayList<>();
        Set<Integer> favourite = account == null ? new LinkedHashSet<Integer>() : favouritesOf(account.User.Id);
        for (Listing listing : listings.subList(Math.min(start, listings.size()), Math.min(start + size, listings.size()))) {
            ListingSummary summary = new ListingSummary();
            summary.Id = listing.ListingId;
            summary.Price = listing.Price;
            summary.Title = listing.Title;
            summary.Details = listing.Rooms;
            summary.Location = listing.Location;
            summary.ThumbnailUrl = listing.Photos == null || listing.Photos.isEmpty() ? null : listing.Photos.get(0).ThumbnailUrl;
            summary.RegionId = listing.Region == null ? null : listing.Region.Id;
            summary.CityId = listing.City == null ? null : listing.City.Id;
            summary.DistrictId = listing.District == null ? null : listing.District.Id;
            summary.MetroId = listing.Metro == null ? null : listing.Metro.Id;
            summary.FloorArea = listing.AreaString;
            summary.Floor = listing.FloorString;
            summary.IsFavourite = favourite.contains(listing.ListingId);
            result.Listings.add(summary);
        }
        return result;
    }

    // endregion
}
