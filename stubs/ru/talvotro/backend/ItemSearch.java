// Part of the backend stand-in (see BackendServer): Item.SearchItemsV3's filter and order, and the search URLs
// that Item.ParseSearchUrlV1 reads.
package ru.talvotro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Set;

final class ItemSearch {
    private static final Set<String> LIST_KEYS = Set.of("rooms", "itemSoldByType", "listingId");
    private static final Set<String> AREA_KEYS = Set.of("regionId", "cityId", "districtId", "metroId");

    private ItemSearch() {
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** Whether the advert passes every condition the filter sets; unset keys pass all. */
    static boolean matches(JsonObject item, JsonObject f, Backend backend) {
        if (f == null) return true;
        if (has(f, "itemType") && !f.get("itemType").getAsString().equals(item.get("itemType").getAsString())) return false;
        if (has(f, "propertyType") && !f.get("propertyType").getAsString().equals(item.get("propertyType").getAsString())) return false;
        if (has(f, "rooms") && f.getAsJsonArray("rooms").size() > 0 && !f.getAsJsonArray("rooms").contains(item.get("rooms"))) return false;
        if (has(f, "itemSoldByType") && f.getAsJsonArray("itemSoldByType").size() > 0
                && !f.getAsJsonArray("itemSoldByType").contains(item.get("seller"))) return false;
        if (has(f, "listingId") && f.getAsJsonArray("listingId").size() > 0 && !f.getAsJsonArray("listingId").contains(item.get("id"))) return false;
        double price = item.get("price").getAsDouble();
        int area = item.get("area").getAsInt(), floor = item.get("floor").getAsInt(), floors = item.get("floors").getAsInt();
        if (!inRange(f, "priceFrom", "priceTo", price) || !inRange(f, "floorAreaFrom", "floorAreaTo", area)
                || !inRange(f, "floorFrom", "floorTo", floor) || !inRange(f, "numberOfFloorsFrom", "numberOfFloorsTo", floors)) return false;
        if (has(f, "notLastFloor") && f.get("notLastFloor").getAsBoolean() && floor >= floors) return false;
        if (has(f, "withPhotos") && f.get("withPhotos").getAsBoolean() && item.get("photos").getAsInt() == 0) return false;
        if (has(f, "distanceFromMetro")
                && item.get("metroDistance").getAsInt() > Integer.parseInt(f.get("distanceFromMetro").getAsString().replaceAll("\\D", ""))) return false;
        if (has(f, "searchText")) {
            String text = (item.get("title").getAsString() + " " + item.get("address").getAsString() + " "
                    + item.get("description").getAsString()).toLowerCase();
            if (!text.contains(f.get("searchText").getAsString().toLowerCase())) return false;
        }
        if (has(f, "geographicWindow")) {
            JsonObject topLeft = f.getAsJsonObject("geographicWindow").getAsJsonObject("topLeft");
            JsonObject bottomRight = f.getAsJsonObject("geographicWindow").getAsJsonObject("bottomRight");
            double lat = item.get("lat").getAsDouble(), lng = item.get("lng").getAsDouble();
            if (lat > topLeft.get("latitude").getAsDouble() || lat < bottomRight.get("latitude").getAsDouble()
                    || lng < topLeft.get("longitude").getAsDouble() || lng > bottomRight.get("longitude").getAsDouble()) return false;
        }
        if (has(f, "geographicPolygon") && f.getAsJsonArray("geographicPolygon").size() > 2
                && !inPolygon(f.getAsJsonArray("geographicPolygon"), item.get("lat").getAsDouble(), item.get("lng").getAsDouble())) return false;
        if (has(f, "locations") && f.getAsJsonArray("locations").size() > 0) {
            // The app lists the region with the areas chosen in it: where narrower areas inside a listed one are
            // given, they are the scope.
            JsonArray locations = f.getAsJsonArray("locations");
            boolean inAny = false;
            for (JsonElement location : locations) {
                boolean narrowed = false;
                for (JsonElement other : locations) narrowed |= backend.holds(location.getAsJsonObject(), other.getAsJsonObject());
                inAny |= !narrowed && backend.isIn(item, location.getAsJsonObject());
            }
            return inAny;
        }
        return true;
    }

    /** Whether the point lies inside the polygon drawn on the map (even-odd rule over its edges). */
    private static boolean inPolygon(JsonArray polygon, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject(), b = polygon.get(j).getAsJsonObject();
            double aLat = a.get("latitude").getAsDouble(), aLng = a.get("longitude").getAsDouble();
            double bLat = b.get("latitude").getAsDouble(), bLng = b.get("longitude").getAsDouble();
            if ((aLat > lat) != (bLat > lat) && lng < (bLng - aLng) * (lat - aLat) / (bLat - aLat) + aLng) inside = !inside;
        }
        return inside;
    }

    private static boolean inRange(JsonObject f, String fromKey, String toKey, double value) {
        return (!has(f, fromKey) || value >= f.get(fromKey).getAsDouble()) && (!has(f, toKey) || value <= f.get(toKey).getAsDouble());
    }

    /** The order an Order constant names; Default shows premium adverts first, then by id. */
    static Comparator<JsonObject> order(String order) {
        Comparator<JsonObject> price = Comparator.comparingDouble(i -> i.get("price").getAsDouble());
        Comparator<JsonObject> area = Comparator.comparingInt(i -> i.get("area").getAsInt());
        Comparator<JsonObject> perMeter = Comparator.comparingDouble(i -> i.get("price").getAsDouble() / i.get("area").getAsInt());
        switch (order == null ? "Default" : order) {
            case "PriceLow": case "PricePerMonthLow": case "PricePerDayLow": return price;
            case "PriceHigh": case "PricePerMonthHigh": case "PricePerDayHigh": return price.reversed();
            case "PricePerSquareMeterLow": return perMeter;
            case "PricePerSquareMeterHigh": return perMeter.reversed();
            case "FloorAreaLow": case "AreaLow": case "RentFloorAreaLow": return area;
            case "FloorAreaHigh": case "AreaHigh": case "RentFloorAreaHigh": return area.reversed();
            case "Newest": return Comparator.comparing((JsonObject i) -> i.get("listDate").getAsString()).reversed();
            default:
                return Comparator.comparing((JsonObject i) -> !i.get("premium").getAsBoolean())
                        .thenComparingLong(i -> i.get("id").getAsLong());
        }
    }

    /**
     * Reads a search page URL: each query key is a filter key (lists comma-separated), "order" the order, and
     * regionId/cityId/districtId/metroId the areas searched in.
     */
    static JsonObject parseUrl(String url, Backend backend) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new Backend.RpcError(Backend.INVALID_PARAMS, "Not a search URL: " + url);
        }
        if (uri.getHost() == null) throw new Backend.RpcError(Backend.INVALID_PARAMS, "Not a search URL: " + url);
        JsonObject filters = new JsonObject();
        JsonArray locations = new JsonArray();
        String order = "Default";
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.equals("order")) {
                order = value;
            } else if (AREA_KEYS.contains(key)) {
                locations.add(backend.area(key, Integer.parseInt(value)));
            } else if (LIST_KEYS.contains(key) || value.contains(",")) {
                JsonArray list = new JsonArray();
                for (String element : value.split(",")) list.add(value(element));
                filters.add(key, list);
            } else {
                filters.add(key, value(value));
            }
        }
        if (locations.size() > 0) filters.add("locations", locations);
        JsonObject result = new JsonObject();
        result.add("filters", filters);
        result.addProperty("order", order);
        return result;
    }

    private static JsonPrimitive value(String text) {
        if (text.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(text));
        if (text.matches("-?\\d+\\.\\d+")) return new JsonPrimitive(Double.parseDouble(text));
        if (text.equals("true") || text.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(text));
        return new JsonPrimitive(text);
    }
}
