/*
 * Shows a searchable, sortable table of area rating scores inside a FlexboxLayout. After inflation
 * looks up the child views, a set call stores the rankings list and the area type, fills the
 * category and order spinners once, and builds the table through reloadTable. Typing in the search
 * field, picking a spinner entry and restoring saved state all change the shared fields
 * searchText, sortCategory and ascending, which reloadTable reads to filter, sort and redraw every
 * row. A row whose id matches highlightId is tinted and scrolled into view, and tapping a row
 * opens the page for that area.
 */
package ru.talvotro.appcommon.views.idealarea;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealCityPage;
import ru.talvotro.appcommon.activities.idealarea.ActivityIdealDistrictPage;
import ru.talvotro.appcommon.helpers.DeviceUtils;
import ru.talvotro.appcommon.searchservice.AreaRankingsItem;
import ru.talvotro.appcommon.searchservice.AreaType;
import ru.talvotro.appcommon.searchservice.CityRatingsModel;
import ru.talvotro.appcommon.searchservice.FederalRatingsModel;

public class IdealVelnoLiaTableBlockView extends FlexboxLayout implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; both methods must use
     * the same key for each value or restored state is lost.
     */
    private static final String LOG_TAG = "IdealVelnoLiaTable";
    private static final String SEARCH_TEXT_KEY = "IdealVelnoLiaTableBlockView.SEARCH_TEXT_KEY";
    private static final String SEARCH_ORDER_COLUMN_KEY = "IdealVelnoLiaTableBlockView.SEARCH_ORDER_COLUMN_KEY";
    private static final String SEARCH_ORDER_KEY = "IdealVelnoLiaTableBlockView.SEARCH_ORDER_KEY";

    /**
     * Supplied by a set call; reloadTable reads it without a null check, so the table must not be
     * rebuilt before one of the set methods has run.
     */
    ArrayList<AreaRankingsItem> rankings;
    // All rating columns are shown only in the wide layout; otherwise just the selected one.
    boolean isWideLayout = DeviceUtils.isTablet(getContext()) && !DeviceUtils.isPortrait(getContext());
    /**
     * True sorts scores from low to high with rankingComparator; false uses the reversed
     * comparator. Position 0 of the order spinner sets it true and position 1 sets it false.
     */
    boolean ascending = true;

    TextView headingView;
    TextView descriptionView;

    Spinner categorySpinner;
    ArrayAdapter<VelnoLiaCategory> categoryAdapter;
    /**
     * Chooses both the sort key and, in the narrow layout, the single score column shown. It stays
     * null until setUpSpinners or a state restore assigns it.
     */
    VelnoLiaCategory sortCategory;
    Spinner orderSpinner;
    ArrayAdapter<String> orderAdapter;
    List<String> orderLabels = new ArrayList<>();
    TableLayout tableLayout;
    AreaType areaType;
    /**
     * The row built for highlightId during the current rebuild, or null. It is cleared at the
     * start of each reloadTable and again after the scroll.
     */
    View highlightedRow;

    /**
     * Created in a field initializer, which runs after the super constructor, so getContext
     * already returns the view's context here.
     */
    EditText searchField = new EditText(getContext());
    String searchText;
    LinearLayout searchRow = new LinearLayout(getContext());

    /**
     * Id of the area to tint and scroll to. Zero means none, and it is reset to zero once the
     * scroll has run.
     */
    int highlightId;

    public IdealVelnoLiaTableBlockView(Context context) {
        super(context);
    }

    public IdealVelnoLiaTableBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdealVelnoLiaTableBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Every view lookup happens here, so both set methods depend on inflation having finished
        // first.
        super.onFinishInflate();
        headingView = (TextView) findViewById(AppResources.ResIds.ideal_area_table_heading);
        descriptionView = (TextView) findViewById(AppResources.ResIds.ideal_area_description);

        Drawable searchIcon = ContextCompat.getDrawable(getContext(), AppResources.ResDrawables.search);
        searchIcon.setColorFilter(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour), PorterDuff.Mode.SRC_ATOP);
        // setCompoundDrawables draws a drawable only within its own bounds, so they are given
        // explicitly as 48 by 48 pixels.
        searchIcon.setBounds(0, 0, 48, 48);
        searchField.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchField.setCompoundDrawables(null, null, searchIcon, null);
        // The search box has a fixed width, 200dp or 120dp on small screens, set as width, minimum
        // and maximum so the header cell does not grow with the typed text.
        int searchWidth = (int) DeviceUtils.dpToPx(200);
        if (DeviceUtils.isSmallScreen(getContext())) searchWidth = (int) DeviceUtils.dpToPx(120);
        searchField.setWidth(searchWidth);
        searchField.setMinWidth(searchWidth);
        searchField.setMaxWidth(searchWidth);
        searchField.setMaxLines(1);
        searchField.addTextChangedListener(searchWatcher);
        searchRow.addView(searchField);

        categorySpinner = (Spinner) findViewById(AppResources.ResIds.ideal_area_name_spinner);
        orderSpinner = (Spinner) findViewById(AppResources.ResIds.ideal_area_order_spinner);
        tableLayout = (TableLayout) findViewById(AppResources.ResIds.ideal_area_rating_table);

        if (!isWideLayout)
            setPadding((int) DeviceUtils.dpToPx(15), (int) DeviceUtils.dpToPx(5), (int) DeviceUtils.dpToPx(15), (int) DeviceUtils.dpToPx(5));
    }

    /**
     * Fills the table with the districts of a city. Rows are then tagged AreaType.City, so a tap
     * opens the district page.
     */
    public void set(CityRatingsModel model, int id) {
        Log.d(LOG_TAG, "set: " + "CityRatingsModel");
        highlightId = id;
        areaType = AreaType.City;
        headingView.setText(String.format(App.getResString(AppResources.ResStrings.ideal_area_rating_districts_city), model.Rating.Subtitle));
        descriptionView.setText(App.getResString(AppResources.ResStrings.ideal_area_city_description));
        rankings = model.DistrictRankings;
        setUpSpinners();
    }

    /**
     * Fills the table with city rankings. The AdministrativeDistrict type makes a tap open the
     * city page.
     */
    public void set(FederalRatingsModel model, int id) {
        Log.d(LOG_TAG, "set: " + "FederalRatingsModel");
        highlightId = id;
        areaType = AreaType.AdministrativeDistrict;
        headingView.setText(App.getResString(AppResources.ResStrings.ideal_area_federal_heading));
        descriptionView.setText(App.getResString(AppResources.ResStrings.ideal_area_federal_description));
        rankings = model.CityRankings;
        setUpSpinners();
    }

    private void setUpSpinners() {
        Log.d(LOG_TAG, "init: ");
        List<VelnoLiaCategory> items = new ArrayList<>();
        // Only the first enum value is taken as the default, and only when sortCategory is still
        // null, so a category restored from saved state before set is kept.
        for (VelnoLiaCategory cat : VelnoLiaCategory.values()) {
            if (sortCategory == null) sortCategory = cat;
            items.add(cat);
        }

        // Adapters are built once. A later set call reuses them and only rebuilds the table with
        // the new rankings.
        if (categoryAdapter == null) {
            categoryAdapter = new ArrayAdapter<>(getContext(), AppResources.LayoutIds.spinner_item, items);
            categoryAdapter.setDropDownViewResource(AppResources.LayoutIds.spinner_dropdown_item);
            categorySpinner.setAdapter(categoryAdapter);
            categorySpinner.setOnItemSelectedListener(this);
            // Selecting the held category makes the spinner report it, and onItemSelected sees the
            // same value and skips a second rebuild.
            if (this.sortCategory != null)
                categorySpinner.setSelection(this.sortCategory.ordinal());
        }
        if (orderAdapter == null) {
            orderLabels.clear();
            orderLabels.add(App.getResString(AppResources.ResStrings.best));
            orderLabels.add(App.getResString(AppResources.ResStrings.worst));
            orderAdapter = new ArrayAdapter<>(getContext(), AppResources.LayoutIds.spinner_item, orderLabels);
            orderAdapter.setDropDownViewResource(AppResources.LayoutIds.spinner_dropdown_item);
            orderSpinner.setAdapter(orderAdapter);
            orderSpinner.setOnItemSelectedListener(this);
            // The spinner position mirrors ascending, which may already hold a restored value.
            orderSpinner.setSelection(ascending ? 0 : 1);
        }
        reloadTable();
    }

    private void reloadTable() {
        Log.d(LOG_TAG, "reloadTable: ");
        highlightedRow = null;
        tableLayout.removeAllViews();
        tableLayout.setVisibility(View.VISIBLE);

        // removeAllViews dropped the old header row, but searchRow is still a child of that row. A
        // view can have only one parent, and adding it to the new row without detaching it first
        // would throw IllegalStateException.
        if (searchRow.getParent() != null)
            ((ViewGroup) searchRow.getParent()).removeView(searchRow);

        TableRow headerRow = new TableRow(getContext());

        headerRow.addView(searchRow);

        if (isWideLayout) {
            for (VelnoLiaCategory item : VelnoLiaCategory.values()) {
                headerRow.addView(buildCell(item.toString(), true, false));
            }
        } else {
            headerRow.addView(buildCell(sortCategory.toString(), true, false));
        }
        tableLayout.addView(headerRow);
        ArrayList<AreaRankingsItem> filtered = new ArrayList<>();
        // Filtering is a case-insensitive substring match: search text "park" keeps an item named
        // "North Park". An empty or null search text keeps every item.
        if (searchText != null && searchText.length() > 0) {
            for (AreaRankingsItem item : rankings) {
                if (item.Name.toLowerCase().contains(searchText.toLowerCase())) {
                    filtered.add(item);
                }
            }
        } else {
            // No copy is made here, so the sort below reorders the rankings list itself.
            filtered = rankings;
        }

        if (ascending) {
            Collections.sort(filtered, rankingComparator);
        } else {
            Collections.sort(filtered, Collections.reverseOrder(rankingComparator));
        }

        for (AreaRankingsItem item : filtered) {
            TableRow row = buildRow(item);
            tableLayout.addView(row);
        }

        tableLayout.requestLayout();
        // highlightedRow is set by buildRow only when a row's id equals highlightId, so the scroll
        // is requested only when that area passed the filter.
        if (highlightedRow != null)
            scrollToHighlightedRow();
    }

    // The table sits three levels below the enclosing ScrollView.
    private final void scrollToHighlightedRow() {
        ((ScrollView) tableLayout.getParent().getParent().getParent()).post(new Runnable() {
            @Override
            public void run() {
                ((ScrollView) tableLayout.getParent().getParent().getParent()).scrollTo(0, highlightedRow.getBottom());
                // Clearing highlightId stops later rebuilds, such as those after a search or a new
                // sort, from tinting the row or scrolling again.
                highlightId = 0;
                highlightedRow = null;
            }
        });
    }

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every text change rebuilds the whole table, so the filter follows each keystroke.
            searchText = searchField.getText().toString();
            reloadTable();
        }
    };

    private TableRow buildRow(AreaRankingsItem item) {
        Context context = getContext();
        TableRow row = new TableRow(context);

        // Only a positive highlightId can match, so an item whose Id is 0 is never tinted.
        if (highlightId > 0 && item.Id == highlightId) {
            highlightedRow = row;
            row.setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_color_with_alpha));
        } else if (highlightId == 0 && highlightedRow != null) {
            highlightedRow = null;
        }

        row.setOnClickListener(this);

        TextView name = new TextView(context);
        name.setText(item.Name);
        name.setTextColor(ContextCompat.getColor(getContext(), AppResources.ResColors.accent_colour));

        name.setMaxLines(2);
        if (DeviceUtils.isSmallScreen(getContext())) {
            name.setMaxWidth((int) DeviceUtils.dpToPx(50));
            name.setPadding(0, 0, 0, (int) DeviceUtils.dpToPx(5));
        }
        name.setGravity(Gravity.FILL);
        row.addView(name);
        // The row id carries the area id, which onClick reads to open the matching page.
        row.setId(item.Id);

        // Cells must be added in the same order as the header cells, which follow
        // VelnoLiaCategory.values(). Otherwise columns show the wrong scores.
        if (isWideLayout) {
            row.addView(buildCell(String.valueOf(item.Total), false, false));
            row.addView(buildCell(String.valueOf(item.Ecology), false, false));
            row.addView(buildCell(String.valueOf(item.Cleanness), false, false));
            row.addView(buildCell(String.valueOf(item.PublicService), false, false));
            row.addView(buildCell(String.valueOf(item.Neighbours), false, false));
            row.addView(buildCell(String.valueOf(item.KidsInfrastructure), false, false));
            row.addView(buildCell(String.valueOf(item.SportAndHobby), false, false));
            row.addView(buildCell(String.valueOf(item.Shops), false, false));
            row.addView(buildCell(String.valueOf(item.Transport), false, false));
            row.addView(buildCell(String.valueOf(item.Safety), false, false));
            row.addView(buildCell(String.valueOf(item.CostOfLiving), false, false));
        } else {
            // The narrow layout shows one score cell, chosen to match sortCategory so that the
            // visible column is the one the rows are sorted by. For example, with Safety selected,
            // the cell shows item.Safety.
            TextView cell = new TextView(context);
            cell.setMaxLines(2);
            int padding = (int) DeviceUtils.dpToPx(5);
            cell.setPadding(padding, padding, padding, padding);
            if (sortCategory == VelnoLiaCategory.Total) {
                cell.setText(String.valueOf(item.Total));
            } else if (sortCategory == VelnoLiaCategory.Ecology) {
                cell.setText(String.valueOf(item.Ecology));
            } else if (sortCategory == VelnoLiaCategory.Cleanness) {
                cell.setText(String.valueOf(item.Cleanness));
            } else if (sortCategory == VelnoLiaCategory.PublicService) {
                cell.setText(String.valueOf(item.PublicService));
            } else if (sortCategory == VelnoLiaCategory.Neighbours) {
                cell.setText(String.valueOf(item.Neighbours));
            } else if (sortCategory == VelnoLiaCategory.KidsInfrastructure) {
                cell.setText(String.valueOf(item.KidsInfrastructure));
            } else if (sortCategory == VelnoLiaCategory.SportAndHobby) {
                cell.setText(String.valueOf(item.SportAndHobby));
            } else if (sortCategory == VelnoLiaCategory.Shops) {
                cell.setText(String.valueOf(item.Shops));
            } else if (sortCategory == VelnoLiaCategory.Transport) {
                cell.setText(String.valueOf(item.Transport));
            } else if (sortCategory == VelnoLiaCategory.Safety) {
                cell.setText(String.valueOf(item.Safety));
            } else if (sortCategory == VelnoLiaCategory.CostOfLiving) {
                cell.setText(String.valueOf(item.CostOfLiving));
            }
            row.addView(cell);
        }
        row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * isBold is set for header cells. isCompact drops the 5dp padding. Every cell keeps a 50dp
     * minimum width so short scores still line up under their headers.
     */
    private TextView buildCell(String value, boolean isBold, boolean isCompact) {
        TextView cell = new TextView(getContext());
        cell.setText(value);

        cell.setMaxLines(2);
        cell.setMinWidth((int) DeviceUtils.dpToPx(50));

        if (!isCompact) {
            int padding = (int) DeviceUtils.dpToPx(5);
            cell.setPadding(padding, padding, padding, padding);
        }
        if (isBold) {
            cell.setTypeface(null, Typeface.BOLD);
        }
        return cell;
    }

    /**
     * Reads sortCategory on each compare, so a category change takes effect on the next sort
     * without a new comparator.
     */
    Comparator<AreaRankingsItem> rankingComparator = new Comparator<AreaRankingsItem>() {
        @Override
        public int compare(AreaRankingsItem i1, AreaRankingsItem i2) {
            return compareByCategory(i1, i2);
        }

        public int compareByCategory(AreaRankingsItem i1, AreaRankingsItem i2) {
            int result;
            switch (sortCategory) {
                case Ecology:
                    // Integer.compareTo gives a stable numeric order. For example, scores 3 and 7
                    // return a negative value, so 3 comes first when ascending and 7 comes first
                    // with the reversed order.
                    result = Integer.valueOf(i1.Ecology).compareTo(i2.Ecology);
                    break;
                case Cleanness:
                    result = Integer.valueOf(i1.Cleanness).compareTo(i2.Cleanness);
                    break;
                case PublicService:
                    result = Integer.valueOf(i1.PublicService).compareTo(i2.PublicService);
                    break;
                case Neighbours:
                    result = Integer.valueOf(i1.Neighbours).compareTo(i2.Neighbours);
                    break;
                case KidsInfrastructure:
                    result = Integer.valueOf(i1.KidsInfrastructure).compareTo(i2.KidsInfrastructure);
                    break;
                case SportAndHobby:
                    result = Integer.valueOf(i1.SportAndHobby).compareTo(i2.SportAndHobby);
                    break;
                case Shops:
                    result = Integer.valueOf(i1.Shops).compareTo(i2.Shops);
                    break;
                case Transport:
                    result = Integer.valueOf(i1.Transport).compareTo(i2.Transport);
                    break;
                case Safety:
                    result = Integer.valueOf(i1.Safety).compareTo(i2.Safety);
                    break;
                case CostOfLiving:
                    result = Integer.valueOf(i1.CostOfLiving).compareTo(i2.CostOfLiving);
                    break;
                // Total and any category without its own case sort by the Total score.
                default:
                    result = Integer.valueOf(i1.Total).compareTo(i2.Total);
                    break;
            }
            return result;
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Log.d(LOG_TAG, "onItemSelected: ");
        boolean doReload = true;
        // The two spinners share this listener and are told apart by view id.
        if (adapterView.getId() == AppResources.ResIds.ideal_area_name_spinner) {
            // Compared by reference, which is enough for enum constants. The table is rebuilt only
            // when the category really changes.
            boolean itemAlreadySelected = sortCategory == adapterView.getItemAtPosition(i);
            sortCategory = (VelnoLiaCategory) adapterView.getItemAtPosition(i);

            if (!itemAlreadySelected)
                reloadTable();
        } else if (adapterView.getId() == AppResources.ResIds.ideal_area_order_spinner) {
            // doReload ends up false exactly when the sort direction flips, and that is when the
            // table is rebuilt. For example, with ascending true, picking position 1 leaves
            // doReload false, so the rows are redrawn; picking position 0 gives doReload true, so
            // nothing is redrawn.
            if (i == 0) {
                doReload = ascending;
                ascending = true;
            } else if (i == 1) {
                if (ascending)
                    doReload = false;
                ascending = false;
            } else {
                doReload = false;
            }
            if (!doReload)
                reloadTable();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        if (view instanceof TableRow) {
            int id = view.getId();
            // The launched page depends on which set method ran last: districts open from a city
            // table, and cities open from the federal table.
            if (areaType == AreaType.City) {
                ActivityIdealDistrictPage.launch(App.getAppContext(), id);
            } else if (areaType == AreaType.AdministrativeDistrict) {
                ActivityIdealCityPage.launch(App.getAppContext(), id);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Log.d(LOG_TAG, "onRestoreInstanceState: ");
        if (state instanceof Bundle) {

            Bundle bundle = (Bundle) state;
            this.searchText = bundle.getString(IdealVelnoLiaTableBlockView.SEARCH_TEXT_KEY);
            // The watcher is detached while the saved text is put back, so setText does not call
            // reloadTable, which could run before any set call has supplied rankings.
            this.searchField.removeTextChangedListener(searchWatcher);
            this.searchField.setText(searchText);
            this.searchField.addTextChangedListener(searchWatcher);

            // The default of true matches the field's initial value when the key is missing.
            this.ascending = bundle.getBoolean(IdealVelnoLiaTableBlockView.SEARCH_ORDER_KEY, true);

            Serializable seosz = bundle.getSerializable(IdealVelnoLiaTableBlockView.SEARCH_ORDER_COLUMN_KEY);
            if (seosz instanceof VelnoLiaCategory) {
                this.sortCategory = (VelnoLiaCategory) seosz;
                this.categorySpinner.setSelection(sortCategory.ordinal());
            }
            // The parent's own saved state is unwrapped from the bundle so the superclass receives
            // the object it produced in onSaveInstanceState.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Log.d(LOG_TAG, "onSaveInstanceState: ");
        Bundle state = new Bundle();
        // The parent's state is wrapped under "superState", the key onRestoreInstanceState
        // unwraps.
        state.putParcelable("superState", super.onSaveInstanceState());

        state.putString(IdealVelnoLiaTableBlockView.SEARCH_TEXT_KEY, this.searchText);
        // The enum is stored as a Serializable and checked with instanceof on restore, so a
        // missing or null value leaves the current category unchanged.
        state.putSerializable(IdealVelnoLiaTableBlockView.SEARCH_ORDER_COLUMN_KEY, this.sortCategory);
        state.putBoolean(IdealVelnoLiaTableBlockView.SEARCH_ORDER_KEY, this.ascending);
        return state;
    }
}
