/*
 * Draws a horizontal row of metro icons, one per line colour, each tinted with that colour's
 * string. Every public setter first removes the existing icons, so a call replaces the row instead
 * of appending to it. showOnlyFirst limits the station and colour-list setters to their first
 * entry, and setMetroIndicator switches it on for good.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.models.v12.MetroLine;
import ru.talvotro.appcommon.logic.models.v12.MetroLineColors;
import ru.talvotro.appcommon.logic.models.v12.MetroStation;

public class MetroIndicatorView extends LinearLayout {
    /**
     * Read only by the two set overloads; setListing adds every line regardless.
     */
    private boolean showOnlyFirst = false;

    public MetroIndicatorView(final Context context) {
        this(context, null);
    }

    public MetroIndicatorView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MetroIndicatorView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);

        this.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap width and fill height, so the row grows with its icons and each icon gets the full
        // height.
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnlyShowFirst(boolean showOnlyFirst) {
        this.showOnlyFirst = showOnlyFirst;
    }

    public void set(final MetroStation station) {
        this.removeAllViews();

        if (station != null) {
            // Without lines the row stays empty after the clear above; with showOnlyFirst, a
            // station with three lines shows only the first line's colour.
            if (station.lines != null && !station.lines.isEmpty()) {
                if (this.showOnlyFirst) {
                    this.addMetroColor(station.lines.get(0).color);
                } else {
                    this.addStations(station.lines);
                }
            }
        }
    }

    public void set(final MetroLineColors lineColors) {
        this.removeAllViews();

        if (lineColors != null) {
            // Draws only when name is non-null and colors is non-empty; the colour list is the
            // source either way.
            if (lineColors.name != null && !lineColors.colors.isEmpty()) {
                if (this.showOnlyFirst) {
                    this.addMetroColor(lineColors.colors.get(0));
                } else {
                    this.addLineColors(lineColors.colors);
                }
            }
        }
    }

    /**
     * The lines of the listing's metro station; none when it has no station.
     */
    public void setListing(LocalListingSummary listing) {
        // listing must not be null; a missing Metro or line list leaves the row empty.
        this.removeAllViews();

        if (listing.Metro != null && listing.Metro.MetroLines != null) {
            for (final ru.talvotro.appcommon.searchservice.MetroLine line : listing.Metro.MetroLines) {
                this.addMetroColor(line.Color);
            }
        }
    }

    public void setMetroIndicator(String metro) {
        this.removeAllViews();
        // The flag stays set for later set calls on this view, not just this one.
        this.setOnlyShowFirst(true);

        if (metro != null) {
            this.addMetroColor(metro);
        }
    }

    private void addStations(final ArrayList<MetroLine> stations) {
        for (final MetroLine station : stations) {
            this.addMetroColor(station.color);
        }
    }

    private void addLineColors(final ArrayList<String> lineColors) {
        for (final String lineColor : lineColors) {
            this.addMetroColor(lineColor);
        }
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
     * otherwise, so a bad entry stops the loop with earlier icons already added. CENTER scaling
     * keeps the icon at its natural size inside the full-height slot.
     */
    private void addMetroColor(final String color) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(AppResources.ResDrawables.ic_metro);
        imageView.setColorFilter(Color.parseColor(color));
        this.addView(imageView);
    }

}
