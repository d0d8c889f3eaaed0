// Part of the backend stand-in (see BackendServer): every JSON-RPC method the app calls, over the data in
// backend-data.json, with sessions, favourites, saved searches and devices kept per user, and what the app
// reports, logs and sends recorded.
package ru.talvotro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Backend {
    /** Error codes of the replies; the app's TypedErrorThrowableConverterImpl maps the same numbers. */
    static final int INVALID_PARAMS = -32602, NOT_AUTHORIZED = 401, NOT_FOUND = 404, INVALID_LOGIN_OR_PASSWORD = 1001,
            INVALID_LOGIN = 1002, INVALID_REGISTRATION_LOGIN = 1003, INVALID_PASSWORD_LENGTH = 1004, USER_ALREADY_REGISTERED = 1005;
    private static final String[] CATEGORIES = {"cleanness", "costOfLiving", "ecology", "kidsInfrastructure", "neighbors",
            "publicService", "safety", "shops", "sportAndHobby", "transport"};
    private static final String[] CATEGORY_LABELS = {"Чистота", "Стоимость жизни", "Экология", "Для детей", "Соседи",
            "Госуслуги", "Безопасность", "Магазины", "Спорт и досуг", "Транспорт"};

    static final class RpcError extends RuntimeException {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String baseUrl;
    private final JsonObject data;
    private final List<JsonObject> items, users, regions, cities, districts, metros;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Map<Long, JsonObject>> favorites = new HashMap<>();
    private final Map<Integer, Map<Integer, JsonObject>> savedSearches = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    public final List<JsonObject> received = new ArrayList<>();
    private int nextSearchId = 1;

    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        data = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        items = list("items");
        users = list("users");
        regions = list("regions");
        cities = list("cities");
        districts = list("districts");
        metros = list("metros");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    synchronized JsonElement call(String method, JsonObject p) {
        JsonObject meta = p.has("meta") ? p.getAsJsonObject("meta") : new JsonObject();
        Integer user = ItemSearch.has(meta, "token") ? sessions.get(meta.get("token").getAsString()) : null;
        switch (method) {
            case "User.AuthenticateV1": {
                JsonObject found = find(users, u -> u.get("login").getAsString().equalsIgnoreCase(str(p, "login")));
                if (found == null || !found.get("password").getAsString().equals(str(p, "password"))) {
                    throw new RpcError(INVALID_LOGIN_OR_PASSWORD, "Invalid login or password");
                }
                return session(found);
            }
            case "User.AuthenticateSocialV1": {
                JsonObject details = p.getAsJsonObject("userDetails");
                String provider = str(details, "loginProvider"), code = str(details, "code");
                JsonObject found = find(users, u -> code.equals(string(u.getAsJsonObject("social"), provider)));
                if (found == null) {
                    JsonObject social = new JsonObject();
                    social.addProperty(provider, code);
                    found = addUser(provider.toLowerCase(Locale.ROOT) + "-" + code + "@social.example", UUID.randomUUID().toString(), "", "");
                    found.add("social", social);
                }
                return session(found);
            }
            case "User.ResetUserPasswordV1":
                if (find(users, u -> u.get("login").getAsString().equalsIgnoreCase(str(p, "login"))) == null) {
                    throw new RpcError(INVALID_LOGIN, "No user with this address");
                }
                return record(method, p);
            case "User.RegisterUserV1": {
                String login = str(p, "login"), password = str(p, "password");
                if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new RpcError(INVALID_REGISTRATION_LOGIN, "Not an e-mail address");
                if (password.length() < 6) throw new RpcError(INVALID_PASSWORD_LENGTH, "The password is shorter than 6 characters");
                if (find(users, u -> u.get("login").getAsString().equalsIgnoreCase(login)) != null) {
                    throw new RpcError(USER_ALREADY_REGISTERED, "The user is already registered");
                }
                addUser(login, password, str(p, "name"), str(p, "mobile"));
                return JsonNull.INSTANCE;
            }
            case "FeatureToggles.GetTogglesV1": {
                JsonArray toggles = new JsonArray();
                JsonObject values = data.getAsJsonObject("toggles").getAsJsonObject(str(p, "app"));
                if (values != null) values.entrySet().forEach(e -> {
                    JsonObject toggle = new JsonObject();
                    toggle.addProperty("key", e.getKey());
                    toggle.add("value", e.getValue());
                    toggles.add(toggle);
                });
                return object("toggles", toggles);
            }
            case "Item.GetItemV3": {
                JsonObject item;
                if (ItemSearch.has(p, "filters")) {
                    item = item(p.getAsJsonObject("filters").get("id").getAsLong());
                } else {
                    java.util.regex.Matcher url = java.util.regex.Pattern.compile("(?:^|/)(\\d+)/?$").matcher(str(p, "itemUrl"));
                    if (!url.find()) throw new RpcError(NOT_FOUND, "No advert at " + str(p, "itemUrl"));
                    item = item(Long.parseLong(url.group(1)));
                }
                if (ItemSearch.has(p, "shouldLogView") && p.get("shouldLogView").getAsBoolean()) record("ViewItem", p);
                return object("item", fullItem(item, user));
            }
            case "Item.GetItemPhoneV1": {
                JsonObject item = item(p.get("id").getAsLong());
                return object("phone", item.getAsJsonObject("agent").get("telephone"));
            }
            case "Item.ReportItemV1":
                item(p.get("id").getAsLong());
                return record(method, p);
            case "Item.LogEventV1":
            case "ContactUs.SendContactUsV1":
                return record(method, p);
            case "Item.SearchItemsV3":
                return search(p, user);
            case "Item.ParseSearchUrlV1":
                return ItemSearch.parseUrl(str(p, "searchUrl"), this);
            case "UserItem.AddUserFavoriteV1":
            case "UserItem.RemoveUserFavoriteV1": {
                Map<Long, JsonObject> own = favorites.computeIfAbsent(signedIn(user), k -> new LinkedHashMap<>());
                for (JsonElement favorite : p.getAsJsonArray("favorites")) {
                    long id = favorite.getAsJsonObject().get("id").getAsLong();
                    if (method.contains("Add")) own.put(item(id).get("id").getAsLong(), favorite.getAsJsonObject());
                    else own.remove(id);
                }
                return JsonNull.INSTANCE;
            }
            case "UserItem.RemoveAllUserFavoritesV1":
                favorites.remove(signedIn(user));
                return JsonNull.INSTANCE;
            case "UserItem.GetUserFavoritesV3": {
                List<JsonObject> own = favorites.getOrDefault(signedIn(user), Map.of()).keySet().stream()
                        .map(this::item).collect(Collectors.toList());
                return page(own, p, user, null);
            }
            case "UserItem.GetSavedSearchesV1": {
                JsonArray searches = new JsonArray();
                savedSearches.getOrDefault(signedIn(user), Map.of()).values().forEach(s -> searches.add(savedSearch(s)));
                return object("searches", searches);
            }
            case "UserItem.DeleteSavedSearchV1":
                savedSearches.getOrDefault(signedIn(user), new LinkedHashMap<>()).remove(p.get("searchId").getAsInt());
                return JsonNull.INSTANCE;
            case "UserItem.SaveSearchV1": {
                JsonObject search = p.getAsJsonObject("search").deepCopy();
                if (!ItemSearch.has(search, "id")) search.addProperty("id", nextSearchId++);
                savedSearches.computeIfAbsent(signedIn(user), k -> new LinkedHashMap<>()).put(search.get("id").getAsInt(), search);
                return object("search", savedSearch(search));
            }
            case "Location.GetSuggestedAreasV2":
                return suggestions(p);
            case "Location.GetFilterAreasV1": {
                JsonArray popular = new JsonArray(), all = new JsonArray();
                for (JsonObject region : regions) {
                    JsonObject city = find(cities, c -> c.get("regionId").equals(region.get("id")) && c.get("name").equals(region.get("name")));
                    JsonObject area = city != null ? filterArea(city, "City") : filterArea(region, "Region");
                    all.add(area);
                    if (city != null) popular.add(area);
                }
                JsonObject result = object("popularFilterAreas", popular);
                result.add("filterAreas", all);
                return result;
            }
            case "Location.GetFederalRatingsV1": {
                JsonArray rankings = new JsonArray();
                cities.stream().map(this::ranking).sorted(byTotal()).forEach(rankings::add);
                return object("cityRankings", rankings);
            }
            case "Location.GetCityRatingsV1":
                return areaRatings("City", p.get("cityId").getAsInt());
            case "Location.GetDistrictRatingsV1":
                return areaRatings("District", p.get("districtId").getAsInt());
            case "Location.GetAreaRatingsV1": {
                JsonObject request = p.getAsJsonObject("req");
                return areaRatings(str(request, "areaType"), request.get("areaId").getAsInt());
            }
            case "Location.GetAreaRatingsFeedbackV1":
                return feedback(str(p, "areaType"), p.get("areaId").getAsInt(), ItemSearch.has(p, "page") ? p.get("page").getAsInt() : 1);
            case "Mobile.RegisterDeviceV1":
            case "Mobile.RegisterDeviceV2": {
                JsonObject device = new JsonObject();
                device.addProperty("method", method);
                device.addProperty("userId", user);
                device.add("guestId", meta.get("guestId"));
                devices.put(str(p, "pushToken"), device);
                return JsonNull.INSTANCE;
            }
            case "Mobile.UnregisterDeviceV1": {
                Integer id = signedIn(user);
                devices.values().removeIf(d -> ItemSearch.has(d, "userId") && d.get("userId").getAsInt() == id);
                return JsonNull.INSTANCE;
            }
            case "CMS.GetStaticPageByIdv1": {
                JsonObject page = find(list("staticPages"), s -> s.get("id").getAsInt() == p.get("id").getAsInt());
                if (page == null) throw new RpcError(NOT_FOUND, "No page " + p.get("id"));
                return object("static_page", page);
            }
            default:
                throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    /** The devices registered for pushes, by push token. */
    public synchronized Map<String, JsonObject> devices() {
        return new LinkedHashMap<>(devices);
    }

    // --- users and sessions

    private JsonObject addUser(String login, String password, String name, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1);
        user.addProperty("login", login);
        user.addProperty("password", password);
        user.addProperty("name", name);
        user.addProperty("mobile", mobile);
        user.add("social", new JsonObject());
        users.add(user);
        return user;
    }

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsInt());
        JsonObject result = new JsonObject();
        for (String key : new String[]{"id", "name", "mobile", "login"}) result.add(key, user.get(key));
        result.addProperty("token", token);
        return result;
    }

    private static int signedIn(Integer user) {
        if (user == null) throw new RpcError(NOT_AUTHORIZED, "Not authorized");
        return user;
    }

    /** A batch the app posted to an analytics transport's endpoint, recorded under the transport's name. */
    synchronized void batch(String transport, JsonElement body) {
        JsonObject entry = new JsonObject();
        entry.addProperty("method", transport);
        entry.add("batch", body);
        received.add(entry);
    }

    private JsonElement record(String method, JsonObject params) {
        JsonObject entry = params.deepCopy();
        entry.addProperty("method", method);
        received.add(entry);
        return JsonNull.INSTANCE;
    }

    // --- adverts

    private JsonObject item(long id) {
        JsonObject item = find(items, i -> i.get("id").getAsLong() == id);
        if (item == null) throw new RpcError(NOT_FOUND, "No advert " + id);
        return item;
    }

    private JsonObject search(JsonObject p, Integer user) {
        JsonObject filters = ItemSearch.has(p, "filters") ? p.getAsJsonObject("filters") : null;
        if (filters == null && ItemSearch.has(p, "savedSearchID")) {
            JsonObject saved = savedSearches.getOrDefault(signedIn(user), Map.of()).get(p.get("savedSearchID").getAsInt());
            if (saved == null) throw new RpcError(NOT_FOUND, "No saved search " + p.get("savedSearchID"));
            filters = saved.getAsJsonObject("filters");
        }
        JsonObject filter = filters;
        List<JsonObject> found = items.stream().filter(i -> ItemSearch.matches(i, filter, this))
                .sorted(ItemSearch.order(ItemSearch.has(p, "order") ? p.get("order").getAsString() : null))
                .collect(Collectors.toList());
        boolean countOnly = ItemSearch.has(p, "onlyTotalCount") && p.get("onlyTotalCount").getAsBoolean();
        JsonObject result = page(found, p, user, countOnly ? 0 : null);
        if (countOnly) result.remove("items");
        result.add("filters", filters == null ? new JsonObject() : filters);
        return result;
    }

    /** The page of adverts that offset and limit (default 20) select, with the total count. */
    private JsonObject page(List<JsonObject> all, JsonObject p, Integer user, Integer forcedLimit) {
        int offset = ItemSearch.has(p, "offset") ? p.get("offset").getAsInt() : 0;
        int limit = forcedLimit != null ? forcedLimit : ItemSearch.has(p, "limit") ? p.get("limit").getAsInt() : 20;
        JsonArray page = new JsonArray();
        all.stream().skip(offset).limit(limit).forEach(i -> page.add(summary(i, user)));
        JsonObject result = object("items", page);
        result.addProperty("page", limit > 0 ? offset / limit + 1 : 1);
        result.addProperty("offset", offset);
        result.addProperty("limit", limit);
        result.addProperty("totalCount", all.size());
        return result;
    }

    private JsonObject savedSearch(JsonObject search) {
        JsonObject result = search.deepCopy();
        result.addProperty("totalCount", items.stream().filter(i -> ItemSearch.matches(i, search.getAsJsonObject("filters"), this)).count());
        return result;
    }

    private boolean isFavorite(JsonObject item, Integer user) {
        return user != null && favorites.getOrDefault(user, Map.of()).containsKey(item.get("id").getAsLong());
    }

    private JsonObject summary(JsonObject item, Integer user) {
        JsonObject summary = new JsonObject();
        summary.add("resultType", json("Listing"));
        summary.addProperty("price", price(item));
        summary.add("title", item.get("title"));
        summary.addProperty("details", item.get("area").getAsInt() + " м² · " + floor(item) + " эт.");
        summary.add("address", item.get("address"));
        summary.add("location", location(item));
        summary.addProperty("isVerifiedProAgency", item.get("seller").getAsString().equals("AgentAgency"));
        summary.add("isPremium", item.get("premium"));
        summary.add("station", station(item));
        summary.addProperty("floor", floor(item));
        JsonObject result = new JsonObject();
        result.add("id", item.get("id"));
        result.add("thumbnailUrls", images(item, 320, 240));
        result.addProperty("isFavorite", isFavorite(item, user));
        result.addProperty("isHidden", false);
        result.addProperty("isSeen", false);
        result.add("dataSummary", summary);
        return result;
    }

    private JsonObject fullItem(JsonObject item, Integer user) {
        JsonObject city = byId(cities, item.get("cityId").getAsInt()), district = byId(districts, item.get("districtId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("title", item.get("title"));
        data.add("address", item.get("address"));
        data.addProperty("price", price(item));
        if (item.get("itemType").getAsString().equals("Sale")) {
            data.addProperty("pricePerSquareMeter", money(item.get("price").getAsLong() / item.get("area").getAsInt()) + "/м²");
        }
        data.add("location", location(item));
        data.add("description", item.get("description"));
        data.add("itemType", item.get("itemType"));
        data.add("propertyType", item.get("propertyType"));
        data.addProperty("isFavorite", isFavorite(item, user));
        data.addProperty("isPrivate", item.get("seller").getAsString().equals("PrivatePerson"));
        data.add("region", idName(byId(regions, city.get("regionId").getAsInt())));
        JsonObject cityJson = idName(city);
        cityJson.add("location", location(city));
        cityJson.add("regionId", city.get("regionId"));
        data.add("city", cityJson);
        data.add("district", idName(district));
        JsonObject districtRatings = areaRatings("District", district.get("id").getAsInt());
        data.add("velnoLia", districtRatings.get("rating"));
        data.add("areaFeedback", districtRatings.get("feedback"));
        data.addProperty("itemUrl", "/item/" + item.get("id"));
        JsonArray details = new JsonArray();
        details.add(detail("Площадь", item.get("area").getAsInt() + " м²"));
        details.add(detail("Этаж", item.get("floor").getAsInt() + " из " + item.get("floors").getAsInt()));
        data.add("details", details);
        JsonArray metro = new JsonArray();
        metro.add(idName(byId(metros, item.get("metroId").getAsInt())));
        data.add("closestMetros", metro);
        JsonArray stations = new JsonArray();
        stations.add(station(item));
        data.add("closestStations", stations);
        data.add("agencyName", item.get("agency"));
        JsonObject agent = item.getAsJsonObject("agent").deepCopy();
        agent.remove("telephone");
        data.add("agent", agent);
        data.addProperty("areaString", item.get("area").getAsInt() + " м²");
        data.addProperty("floorString", floor(item));
        data.addProperty("hasRooms", !item.get("rooms").isJsonNull());
        data.add("rooms", item.get("rooms"));
        data.add("listDate", item.get("listDate"));
        data.add("resultType", item.has("resultType") ? item.get("resultType") : json("Listing"));
        data.add("developmentContactHidePhone", item.get("developmentContactHidePhone"));
        data.add("isPremium", item.get("premium"));
        JsonObject gallery = new JsonObject();
        gallery.addProperty("name", "Фотографии");
        gallery.addProperty("galleryType", "Photo");
        JsonArray photos = new JsonArray();
        images(item, 1024, 768).forEach(image -> {
            JsonArray sizes = new JsonArray();
            sizes.add(image);
            photos.add(sizes);
        });
        gallery.add("images", photos);
        JsonArray galleries = new JsonArray();
        galleries.add(gallery);
        JsonArray similar = new JsonArray();
        items.stream().filter(i -> i != item && i.get("cityId").equals(item.get("cityId")) && i.get("itemType").equals(item.get("itemType"))
                && i.get("propertyType").equals(item.get("propertyType"))).limit(4).forEach(i -> similar.add(summary(i, user)));
        JsonObject similarResults = object("results", similar);
        similarResults.addProperty("heading", "Похожие объявления");
        JsonObject result = new JsonObject();
        result.add("id", item.get("id"));
        result.addProperty("isFavorite", isFavorite(item, user));
        result.add("galleries", galleries);
        result.add("data", data);
        result.add("similarResults", similarResults);
        return result;
    }

    private JsonArray images(JsonObject item, int width, int height) {
        JsonArray images = new JsonArray();
        for (int n = 1; n <= item.get("photos").getAsInt(); n++) {
            JsonObject size = new JsonObject();
            size.addProperty("width", width);
            size.addProperty("height", height);
            JsonObject image = object("size", size);
            image.addProperty("url", baseUrl + "/photos/" + item.get("id") + "/" + n + ".png");
            images.add(image);
        }
        return images;
    }

    private JsonObject station(JsonObject item) {
        JsonObject metro = byId(metros, item.get("metroId").getAsInt());
        int distance = item.get("metroDistance").getAsInt();
        JsonObject station = idName(metro);
        station.addProperty("stationType", "Metro");
        station.addProperty("distanceString", distance < 1000 ? distance + " м" : String.format(Locale.ROOT, "%.1f км", distance / 1000.0));
        JsonArray colors = new JsonArray();
        colors.add(metro.get("color"));
        station.add("lineColors", colors);
        return station;
    }

    private static String price(JsonObject item) {
        return money(item.get("price").getAsLong()) + (item.get("itemType").getAsString().equals("Rent") ? "/мес." : "");
    }

    private static String money(long rubles) {
        return String.format(Locale.ROOT, "%,d ₽", rubles).replace(',', ' ');
    }

    private static String floor(JsonObject item) {
        return item.get("floor").getAsInt() + "/" + item.get("floors").getAsInt();
    }

    // --- areas

    /** Whether the advert lies in the area a SuggestedArea names by id and type. */
    boolean isIn(JsonObject item, JsonObject area) {
        int id = area.get("id").getAsInt();
        switch (str(area, "areaType")) {
            case "Region": return byId(cities, item.get("cityId").getAsInt()).get("regionId").getAsInt() == id;
            case "City": return item.get("cityId").getAsInt() == id;
            case "District": case "AdministrativeDistrict": return item.get("districtId").getAsInt() == id;
            case "Metro": return item.get("metroId").getAsInt() == id;
            default: return false;
        }
    }

    /** Whether the area [outer] holds the narrower area [inner]: a city, district or metro in its region, a district or metro in its city. */
    boolean holds(JsonObject outer, JsonObject inner) {
        String type = str(inner, "areaType");
        JsonObject area = type.equals("Metro") ? byId(metros, inner.get("id").getAsInt())
                : type.endsWith("District") ? byId(districts, inner.get("id").getAsInt()) : null;
        int cityId = area != null ? area.get("cityId").getAsInt() : type.equals("City") ? inner.get("id").getAsInt() : -1;
        switch (str(outer, "areaType")) {
            case "Region": return cityId != -1 && byId(cities, cityId).get("regionId").getAsInt() == outer.get("id").getAsInt();
            case "City": return area != null && cityId == outer.get("id").getAsInt();
            default: return false;
        }
    }

    /** The SuggestedArea a search URL's regionId, cityId, districtId or metroId names. */
    JsonObject area(String key, int id) {
        switch (key) {
            case "regionId": return suggested(byId(regions, id), "Region", null);
            case "cityId": return suggested(byId(cities, id), "City", null);
            case "districtId": return suggested(byId(districts, id), "District", null);
            default: return suggested(byId(metros, id), "Metro", null);
        }
    }

    private JsonObject suggestions(JsonObject p) {
        // The app sends 0 for a city or region it has not chosen (Bundle.getInt of an absent id).
        Integer cityId = ItemSearch.has(p, "cityID") && p.get("cityID").getAsInt() > 0 ? p.get("cityID").getAsInt() : null;
        Integer regionId = ItemSearch.has(p, "regionID") && p.get("regionID").getAsInt() > 0 ? p.get("regionID").getAsInt() : null;
        String text = ItemSearch.has(p, "searchText") ? p.get("searchText").getAsString().toLowerCase() : "";
        int[] left = {ItemSearch.has(p, "count") ? p.get("count").getAsInt() : 45};
        Predicate<JsonObject> inCity = c -> (cityId == null || c.get("id").getAsInt() == cityId)
                && (regionId == null || c.get("regionId").getAsInt() == regionId);
        Predicate<JsonObject> named = a -> a.get("name").getAsString().toLowerCase().contains(text);
        JsonArray cityList = new JsonArray(), districtList = new JsonArray(), metroList = new JsonArray();
        for (JsonObject city : cities) {
            if (!inCity.test(city)) continue;
            if (named.test(city) && left[0]-- > 0) cityList.add(suggested(city, "City", null));
            for (JsonObject district : districts) {
                if (district.get("cityId").equals(city.get("id")) && named.test(district) && left[0]-- > 0) {
                    districtList.add(suggested(district, "District", city));
                }
            }
            for (JsonObject metro : metros) {
                if (metro.get("cityId").equals(city.get("id")) && named.test(metro) && left[0]-- > 0) {
                    metroList.add(suggested(metro, "Metro", city));
                }
            }
        }
        JsonObject result = object("cities", cityList);
        result.add("districts", districtList);
        result.add("metros", metroList);
        for (String empty : new String[]{"adminDistricts", "developments", "railwayStations", "roads"}) result.add(empty, new JsonArray());
        return result;
    }

    private JsonObject suggested(JsonObject area, String type, JsonObject parent) {
        if (area == null) throw new RpcError(NOT_FOUND, "No such " + type);
        JsonObject suggested = idName(area);
        suggested.addProperty("areaType", type);
        if (area.has("lat")) suggested.add("location", location(area));
        if (parent != null) suggested.add("parentName", parent.get("name"));
        if (area.has("color")) {
            JsonArray colors = new JsonArray();
            colors.add(area.get("color"));
            suggested.add("colors", colors);
        }
        if (type.equals("City")) suggested.addProperty("hasMetros", metros.stream().anyMatch(m -> m.get("cityId").equals(area.get("id"))));
        return suggested;
    }

    private JsonObject filterArea(JsonObject area, String type) {
        JsonObject filterArea = idName(area);
        filterArea.add("prepositionalName", area.get("prepositionalName"));
        filterArea.addProperty("areaType", type);
        return filterArea;
    }

    // --- ratings and reviews

    /** A district's ten scores, or a city's as the rounded mean of its districts'. */
    private int[] scores(JsonObject area) {
        List<JsonObject> parts = area.has("scores") ? List.of(area)
                : districts.stream().filter(d -> d.get("cityId").equals(area.get("id"))).collect(Collectors.toList());
        int[] scores = new int[CATEGORIES.length];
        for (int c = 0; c < CATEGORIES.length; c++) {
            int category = c;
            scores[c] = (int) Math.round(parts.stream().mapToInt(d -> d.getAsJsonObject("scores").get(CATEGORIES[category]).getAsInt()).average().orElse(0));
        }
        return scores;
    }

    private JsonObject ranking(JsonObject area) {
        int[] scores = scores(area);
        JsonObject ranking = idName(area);
        for (int c = 0; c < CATEGORIES.length; c++) ranking.addProperty(CATEGORIES[c], scores[c]);
        ranking.addProperty("total", java.util.Arrays.stream(scores).sum());
        ranking.addProperty("ratingUrl", baseUrl + "/rating/" + area.get("id"));
        return ranking;
    }

    private static java.util.Comparator<JsonObject> byTotal() {
        return java.util.Comparator.comparingInt((JsonObject r) -> r.get("total").getAsInt()).reversed();
    }

    private JsonObject areaRatings(String type, int id) {
        boolean isCity = type.equals("City");
        if (!isCity && !type.equals("District") && !type.equals("AdministrativeDistrict")) throw new RpcError(NOT_FOUND, "No ratings for " + type);
        JsonObject area = byId(isCity ? cities : districts, id);
        if (area == null) throw new RpcError(NOT_FOUND, "No " + type + " " + id);
        int cityId = isCity ? id : area.get("cityId").getAsInt();
        List<JsonObject> peers = (isCity ? cities : districts.stream().filter(d -> d.get("cityId").getAsInt() == cityId)
                .collect(Collectors.toList())).stream().map(this::ranking).sorted(byTotal()).collect(Collectors.toList());
        JsonArray rankings = new JsonArray();
        districts.stream().filter(d -> d.get("cityId").getAsInt() == cityId).map(this::ranking).sorted(byTotal()).forEach(rankings::add);
        int position = 1 + peers.indexOf(find(peers, r -> r.get("id").getAsInt() == id));
        int[] scores = scores(area);
        JsonObject rating = new JsonObject();
        rating.addProperty("areaId", id);
        rating.addProperty("areaType", type);
        rating.add("title", area.get("name"));
        rating.addProperty("subtitle", isCity ? "Рейтинг города" : "Рейтинг района");
        rating.add("generalScore", score("Общая оценка", java.util.Arrays.stream(scores).average().orElse(0)));
        rating.addProperty("generalScoreTooltip", "Среднее по " + CATEGORIES.length + " оценкам жителей");
        JsonArray scoreList = new JsonArray();
        for (int c = 0; c < CATEGORIES.length; c++) scoreList.add(score(CATEGORY_LABELS[c], scores[c]));
        rating.add("scores", scoreList);
        JsonObject result = object("districtRankings", rankings);
        result.add("feedback", feedback(type, id, 1));
        result.addProperty("parentCityId", cityId);
        result.addProperty("rankedPosition", position + " из " + peers.size());
        result.add("rating", rating);
        return result;
    }

    private static JsonObject score(String label, double value) {
        JsonObject score = new JsonObject();
        score.addProperty("label", label);
        score.addProperty("score", Math.round(value * 10) / 10.0);
        score.addProperty("scoreFormatted", String.format(Locale.ROOT, "%.1f", value));
        return score;
    }

    /** The reviews of a district, or of all a city's districts, ten a page. */
    private JsonObject feedback(String type, int id, int page) {
        List<JsonElement> reviews = new ArrayList<>();
        districts.stream().filter(d -> type.equals("City") ? d.get("cityId").getAsInt() == id : d.get("id").getAsInt() == id)
                .forEach(d -> d.getAsJsonArray("reviews").forEach(reviews::add));
        long positive = reviews.stream().filter(r -> str(r.getAsJsonObject(), "feedbackType").equals("Positive")).count();
        JsonArray pageReviews = new JsonArray();
        reviews.stream().skip((page - 1) * 10L).limit(10).forEach(pageReviews::add);
        JsonObject result = object("reviews", pageReviews);
        result.addProperty("page", page);
        result.addProperty("totalPositiveCount", positive);
        result.addProperty("totalNegativeCount", reviews.size() - positive);
        result.addProperty("totalCount", reviews.size());
        return result;
    }

    // --- JSON helpers

    private static String str(JsonObject o, String key) {
        if (!ItemSearch.has(o, key)) throw new RpcError(INVALID_PARAMS, "Missing parameter " + key);
        return o.get(key).getAsString();
    }

    private static String string(JsonObject o, String key) {
        return ItemSearch.has(o, key) ? o.get(key).getAsString() : null;
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private static JsonObject byId(List<JsonObject> list, int id) {
        return find(list, o -> o.get("id").getAsInt() == id);
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject result = new JsonObject();
        result.add("id", o.get("id"));
        result.add("name", o.get("name"));
        return result;
    }

    private static JsonObject location(JsonObject o) {
        JsonObject location = new JsonObject();
        location.add("longitude", o.get("lng"));
        location.add("latitude", o.get("lat"));
        return location;
    }

    private static JsonObject detail(String name, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("name", name);
        detail.addProperty("value", value);
        return detail;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonElement json(String value) {
        return new com.google.gson.JsonPrimitive(value);
    }
}
