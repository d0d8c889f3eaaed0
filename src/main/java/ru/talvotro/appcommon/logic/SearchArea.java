/*
 * Holds one search area (id, names, location, type, colour strings, last-used date) and converts
 * it between three forms: service suggestions and two kinds of database rows, selected areas and
 * last-used areas. Suggestions come in through fromSuggestions and fromSuggestion, and stored rows
 * come in through the two fromDb factories. The two toDb methods write rows back, storing the type
 * as its enum ordinal and the colours as one comma-joined string. Equality and hashing look only
 * at the id, so two areas with the same id count as equal even if their other fields differ.
 */
package ru.talvotro.appcommon.logic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.database.dao.DbLastUsedArea;
import ru.talvotro.appcommon.database.dao.DbSelectedArea;
import ru.talvotro.appcommon.searchservice.AreaSuggestion;
import ru.talvotro.appcommon.searchservice.AreaSuggestionType;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class SearchArea {

    public String getName() { return mName; }

    public String getParentName() { return mParentName; }

    public GeoLatLong getLocation() {
        return mLocation;
    }

    public AreaType getAreaType() {
        return mAreaType;
    }

    /**
     * Boxes the primitive mId, so the result is never null; it is 0 if no factory has set it.
     */
    public Integer getId() {
        return mId;
    }

    private int mId;
    private String mName;
    private String mLatinName;
    private String mParentName;
    private GeoLatLong mLocation;
    private AreaType mAreaType;

    public String getLatinName() {
        return mLatinName;
    }

    public ArrayList<String> getColors() {
        return mColors;
    }

    /**
     * Null when there are no colours: the database factories set it to null rather than leave an
     * empty list. fromSuggestion assigns the suggestion's own list reference.
     */
    private ArrayList<String> mColors;
    /**
     * Only the database factories set this; areas built from suggestions keep it null.
     */
    private Date mLastUsedDate;

    public Date getLastUsedDate() {
        return mLastUsedDate;
    }

    @Override
    public boolean equals(Object o) {
        // Compares ids only, so name, location, type and colours do not affect equality.
        return this == o || o instanceof SearchArea && o != null && ((SearchArea) o).mId == mId;
    }

    @Override
    public int hashCode() {
        // Hashes mId alone, so areas that are equal under equals get equal hashes.
        return Helpers.modifyHash(13, mId);
    }

    /**
     * A null or empty input yields a new empty list, never null; each suggestion is converted in
     * input order.
     */
    public static ArrayList<SearchArea> fromSuggestions(ArrayList<AreaSuggestion> suggestions) {
        ArrayList<SearchArea> areas = new ArrayList<>();
        if (suggestions != null && suggestions.size() > 0) {
            for (AreaSuggestion suggestion : suggestions) {
                areas.add(fromSuggestion(suggestion));
            }
        }
        return areas;
    }

    public static SearchArea fromSuggestion(AreaSuggestion suggestion) {
        SearchArea area = new SearchArea();
        // Suggestion types map to area types by name; any value not listed in
        // mapFromSuggestionType becomes District.
        area.mAreaType = mapFromSuggestionType(suggestion.SuggestionType);
        area.mId = suggestion.Id;
        area.mLocation = suggestion.Location;
        area.mName = suggestion.Name;
        area.mParentName = suggestion.ParentName;
        area.mColors = suggestion.Colors;
        return area;
    }

    public static SearchArea fromDbSelectedArea(DbSelectedArea dbArea) {
        SearchArea area = new SearchArea();
        area.mId = dbArea.getAreaId().intValue();
        area.mName = dbArea.getName();
        // The location is built only when both coordinates are stored, otherwise it stays null.
        // Longitude is passed first, then latitude.
        if (!(dbArea.getLongitude() == null || dbArea.getLatitude() == null)) {
            area.mLocation = new GeoLatLong(dbArea.getLongitude().doubleValue(), dbArea.getLatitude().doubleValue());
        }
        area.mParentName = dbArea.getParentName();
        // The stored integer indexes AreaType.values(), so it must match the ordinal written by
        // toDbSelectedArea. Reordering the enum constants remaps existing rows, and a value out of
        // range throws ArrayIndexOutOfBoundsException.
        area.mAreaType = AreaType.values()[dbArea.getAreaType().intValue()];
        if (!(dbArea.getColors() == null || dbArea.getColors().isEmpty())) {
            area.mColors = new ArrayList();
            // Empty pieces are skipped. For example "red,,blue" gives [red, blue], while ","
            // splits into two empty strings, leaves the list empty, and the check below turns it
            // into null.
            for (String str : TextUtils.split(dbArea.getColors(), ",")) {
                if (!str.isEmpty()) {
                    area.mColors.add(str);
                }
            }
            if (area.mColors.size() == 0) {
                area.mColors = null;
            }
        }
        area.mLastUsedDate = dbArea.getLastUsedDate();
        return area;
    }

    /**
     * Same conversion as fromDbSelectedArea, reading a DbLastUsedArea row instead.
     */
    public static SearchArea fromDbLastUsedArea(DbLastUsedArea dbArea) {
        SearchArea area = new SearchArea();
        area.mId = dbArea.getAreaId().intValue();
        area.mName = dbArea.getName();
        if (!(dbArea.getLongitude() == null || dbArea.getLatitude() == null)) {
            area.mLocation = new GeoLatLong(dbArea.getLongitude().doubleValue(), dbArea.getLatitude().doubleValue());
        }
        area.mParentName = dbArea.getParentName();
        area.mAreaType = AreaType.values()[dbArea.getAreaType().intValue()];
        if (!(dbArea.getColors() == null || dbArea.getColors().isEmpty())) {
            area.mColors = new ArrayList();
            for (String str : TextUtils.split(dbArea.getColors(), ",")) {
                if (!str.isEmpty()) {
                    area.mColors.add(str);
                }
            }
            if (area.mColors.size() == 0) {
                area.mColors = null;
            }
        }
        area.mLastUsedDate = dbArea.getLastUsedDate();
        return area;
    }

    /**
     * Requires mAreaType to be non-null, because its ordinal is stored. The last-used date is
     * stamped with the current time, not copied from mLastUsedDate.
     */
    public DbSelectedArea toDbSelectedArea() {
        DbSelectedArea dbArea = new DbSelectedArea();
        dbArea.setAreaId(getId().longValue());
        dbArea.setName(getName());
        if (getLocation() != null) {
            dbArea.setLatitude(getLocation().Latitude);
            dbArea.setLongitude(getLocation().Longitude);
        }
        dbArea.setParentName(getParentName());
        dbArea.setAreaType(getAreaType().ordinal());
        if (!(getColors() == null || getColors().isEmpty())) {
            // [red, blue] is stored as "red,blue". A colour that itself contains a comma would
            // read back as two colours.
            dbArea.setColors(TextUtils.join(",", getColors()));
        }
        dbArea.setLastUsedDate(new Date(System.currentTimeMillis()));
        return dbArea;
    }

    /**
     * Same mapping as toDbSelectedArea, producing a DbLastUsedArea row that is also stamped with
     * the current time.
     */
    public DbLastUsedArea toDbLastUsedArea() {
        DbLastUsedArea dbArea = new DbLastUsedArea();
        dbArea.setAreaId(getId().longValue());
        dbArea.setName(getName());
        if (getLocation() != null) {
            dbArea.setLatitude(getLocation().Latitude);
            dbArea.setLongitude(getLocation().Longitude);
        }
        dbArea.setParentName(getParentName());
        dbArea.setAreaType(getAreaType().ordinal());
        if (!(getColors() == null || getColors().isEmpty())) {
            dbArea.setColors(TextUtils.join(",", getColors()));
        }
        dbArea.setLastUsedDate(new Date(System.currentTimeMillis()));
        return dbArea;
    }

    /**
     * Inverse of mapFromSuggestionType; any value not listed falls back to District.
     */
    @SuppressWarnings("unused")
    private static AreaSuggestionType mapToSuggestionType(AreaType areaType) {
        switch (areaType) {
            case Region:
                return AreaSuggestionType.Region;
            case City:
                return AreaSuggestionType.City;
            case District:
                return AreaSuggestionType.District;
            case Road:
                return AreaSuggestionType.Road;
            case Metro:
                return AreaSuggestionType.Metro;
            case Country:
                return AreaSuggestionType.Country;
            default:
                return AreaSuggestionType.District;
        }
    }

    /**
     * Maps by matching constant name; the default branch returns District.
     */
    private static AreaType mapFromSuggestionType(AreaSuggestionType suggestionType) {
        switch (suggestionType) {
            case Region:
                return AreaType.Region;
            case City:
                return AreaType.City;
            case District:
                return AreaType.District;
            case Country:
                return AreaType.Country;
            case Metro:
                return AreaType.Metro;
            case Road:
                return AreaType.Road;
            default:
                return AreaType.District;
        }
    }
}
