/*
 * Turns a listing's price data into chart lines for the city, district and metro, in that order.
 * Each line is added only when that area has monthly prices, and an area with no name gets an
 * empty label.
 */
package ru.talvotro.appcommon.helpers;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.logic.models.v12.AreaPrice;
import ru.talvotro.appcommon.logic.models.v12.Listing3;

/**
 * The price chart of a listing: one line a compared area (city, district, metro), the monthly
 * average price per square metre. Null when no area has monthly prices.
 */
public final class ChartDataBuilder {

    private ChartDataBuilder() {
    }

    public static LineData buildChartData(Listing3 listing) {
        LineData data = new LineData();
        // listing.priceData must not be null; each of its area fields may be.
        addLine(data, listing.priceData.city, listing.city != null ? listing.city.name : "");
        addLine(data, listing.priceData.district, listing.district != null ? listing.district.name : "");
        addLine(data, listing.priceData.metro, listing.metro != null ? listing.metro.name : "");
        return data.i.isEmpty() ? null : data;
    }

    private static void addLine(LineData data, AreaPrice price, String label) {
        if (price == null || price.monthlySizePrices == null || price.monthlySizePrices.isEmpty()) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        // Each month's index becomes x and its price becomes y: prices [100000, 102000] give
        // points (0, 100000) and (1, 102000), so every line starts at x 0.
        for (int i = 0; i < price.monthlySizePrices.size(); i++) {
            entries.add(new Entry(i, price.monthlySizePrices.get(i).floatValue()));
        }
        data.a(new LineDataSet(entries, label));
    }
}
