/*
 * Backs an autocomplete area picker: the filter turns typed text into rows, and the adapter
 * renders whatever row list the filter last published. An empty query gives recent areas under one
 * header; otherwise areas are fetched from the search client and grouped by AreaType, one header
 * per group. When no rows result, a single information row is shown instead.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.StringUtils;
import ru.talvotro.appcommon.infrastructure.Housekeeping;
import ru.talvotro.appcommon.infrastructure.SearchClientProvider;
import ru.talvotro.appcommon.infrastructure.providers.AreaRepository;
import ru.talvotro.appcommon.logic.AreaType;
import ru.talvotro.appcommon.logic.SearchArea;
import ru.talvotro.appcommon.views.MetroIndicatorView;

public class AreaAdapter extends ArrayAdapter {

	private Filter filter = null;
	private ArrayList<AreaRow> rows;

	public AreaAdapter(Context context, int textViewResourceId){
		super(context, textViewResourceId);
		// Rows are kept in the rows field, not in the ArrayAdapter list, and publishResults calls
		// notifyDataSetChanged itself.
		setNotifyOnChange(false);
	}

	@Override
	public Object getItem(int position){
		return getRowAt(position);
	}

	public SearchArea getAreaAt(int index){
		// Returns null for header and information rows and for out-of-range indices, so callers
		// can tell real areas apart.
		if (rows.size() > 0 && index >= 0 && index < rows.size() && rows.get(index).getViewType() == AreaSearchRowType.ListItem.ordinal()) {
			return (((AreaResultRow) rows.get(index)).getArea());
		} else {
			return null;
		}
	}

	@Override
	public int getCount(){
		return rows != null ? rows.size() : 0;
	}

	public AreaRow getRowAt(int index){
		return rows.get(index);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		AreaRow row = getRowAt(position);

		// convertView comes from a row with the same view type, so each row kind may reuse it
		// without checking its layout.
		View v = row.inflateView(LayoutInflater.from(getContext()), convertView);
		v.setBackgroundResource(AppResources.ResDrawables.list_selector);

		return v;
	}

	@Override
	public int getItemViewType(int position){
		return getRowAt(position).getViewType();
	}

	@Override
	public void notifyDataSetChanged(){
		super.notifyDataSetChanged();
	}

	@Override
	public Filter getFilter(){
		if (filter == null){
			filter = new Filter(){
				@Override
				protected FilterResults performFiltering(CharSequence query){
					FilterResults results = new FilterResults();
					ArrayList<AreaRow> rows;
					if (StringUtils.isEmpty(query) || query.length() < 1) {
						rows = getSearchHistoryRows();
					} else {
						rows = searchAreas(query.toString());
					}
					results.values = rows;
					results.count = rows.size();

					return results;
				}

				@Override
				protected void publishResults(CharSequence constraint, FilterResults results){
					// Runs on the UI thread and replaces the list rather than editing it. Zero
					// results become one info row: the name prompt for an empty constraint,
					// otherwise the no-results text.
					rows = new ArrayList<>();
					if (results == null || results.count < 1){
						rows.add(new AreaInfoRow(StringUtils.isEmpty(constraint) ? getContext().getString((AppResources.ResStrings.area_name_prompt)) : getContext().getString((AppResources.ResStrings.no_results))));
					} else {
						rows.addAll((ArrayList<AreaRow>) results.values);
					}

					AreaAdapter.this.notifyDataSetChanged();
				}

				@Override
				public CharSequence convertResultToString(Object resultValue){
					return ((AreaRow) resultValue).getDisplayText();
				}
			};
		}
		return filter;
	}

	private ArrayList<AreaRow> searchAreas(String query){
		ArrayList<AreaRow> rows = new ArrayList<>();
		try{
			ArrayList<SearchArea> areas = SearchArea.fromSuggestions(SearchClientProvider.getClient().FetchSuggestedAreas(query, 45));

			// Types are ordered by ascending getValue, so a type whose value is 2 comes before one
			// whose value is 5 and its header is emitted first.
			TreeMap<AreaType, ArrayList<SearchArea>> areasByType = new TreeMap<>(new AreaTypeComparator());
			for(SearchArea a : areas){
				if (areasByType.containsKey(a.getAreaType())){
					areasByType.get(a.getAreaType()).add(a);
				} else {
					ArrayList<SearchArea> clbrs = new ArrayList<>();
					clbrs.add(a);
					areasByType.put(a.getAreaType(), clbrs);
				}
			}

			for (Map.Entry<AreaType, ArrayList<SearchArea>> entry : areasByType.entrySet()){
				rows.add(new AreaHeaderRow(getContext().getString(Housekeeping.getStringId((Enum) entry.getKey()))));
				for(SearchArea a : entry.getValue()){
					rows.add(new AreaResultRow(a));
				}
			}

		} catch (Exception e){
			Log.e("Error", e.getMessage());
		}

		return rows;
	}

	@Override
	public int getViewTypeCount() {
		// Three row kinds; getItemViewType returns each kind's ordinal, which stays within 0 to 2
		// as the list requires.
		return AreaSearchRowType.values().length;
	}

	private ArrayList<AreaRow> getSearchHistoryRows(){
		ArrayList<AreaRow> rows = new ArrayList<>();

		ArrayList<SearchArea> history = AreaRepository.getInstance().getRecentAreas();
		// With no history the list stays empty and publishResults shows the name prompt instead of
		// a lone header.
		if (history.size() > 0){
			rows.add(new AreaHeaderRow(getContext().getResources().getString(AppResources.ResStrings.search_history)));
			for(SearchArea a : history){
				rows.add(new AreaResultRow(a));
			}
		}

		return rows;
	}

	interface AreaRow {
		View inflateView(LayoutInflater inflater, View convertView);
		int getViewType();
		String getDisplayText();
	}

	private static class AreaResultRow implements AreaRow{

		private SearchArea area;

		SearchArea getArea() {
			return area;
		}

		AreaResultRow(SearchArea area) {
			this.area = area;
		}

		@Override
		public View inflateView(LayoutInflater inflater, View convertView) {
			View v;
			if (convertView == null){
				 v = inflater.inflate(AppResources.LayoutIds.view_area_search_item, null);
			} else {
				v = convertView;
			}

			TextView areaNameTextView = (TextView) v.findViewById(AppResources.ResIds.area_name);
			areaNameTextView.setText(getDisplayText());
			MetroIndicatorView metroIndicator = (MetroIndicatorView) v.findViewById(AppResources.ResIds.metro_indicator);
			// The indicator is hidden for other types because a recycled view may still show it
			// from a metro row; the first color, if any, is passed on.
			if (area.getAreaType() == AreaType.Metro) {
                metroIndicator.setVisibility(View.VISIBLE);
                metroIndicator.setMetroIndicator(area.getColors().size() > 0 ? (String) area.getColors().get(0) : null);
            }
			else {
				metroIndicator.setVisibility(View.GONE);
			}

			return v;
		}

		public String getDisplayText() {
			// Name A with parent B gives "A, B"; an empty parent gives just A, and a null name
			// falls back to the no-results text.
			String text = area.getName();
			if (text != null) {
				if (!TextUtils.isEmpty(area.getParentName()))
					text += ", " + area.getParentName();
			} else {
				text = App.getContext().getString(AppResources.ResStrings.no_results);
			}
			return text;
		}

		public int getViewType() {
			return AreaSearchRowType.ListItem.ordinal();
		}

	}

	private static class AreaInfoRow implements AreaRow{

		private String text;

		AreaInfoRow(String text) {
			this.text = text;
		}

		@Override
		public View inflateView(LayoutInflater inflater, View convertView) {
			View v;
			if (convertView == null){
				v = inflater.inflate(AppResources.LayoutIds.view_area_search_information_item, null);
				// Setting a click listener, even a null one, makes the view clickable, so taps on
				// this row are consumed by it instead of selecting a list item.
				v.setOnClickListener(null);
			} else {
				v = convertView;
			}

			TextView textView = (TextView) v.findViewById(AppResources.ResIds.information_label);
			textView.setText(text);

			return v;
		}

		public int getViewType() {
			return AreaSearchRowType.InformationItem.ordinal();
		}

		@Override
		public String getDisplayText() {
			return text;
		}
	}

	private static class AreaHeaderRow implements AreaRow{

		private String text;

		AreaHeaderRow(String text) {
			this.text = text;
		}

		@Override
		public View inflateView(LayoutInflater inflater, View convertView) {
			View v;
			if (convertView == null){
				 v = inflater.inflate(AppResources.LayoutIds.view_area_search_header_item, null);
				v.setOnClickListener(null);
			} else {
				v = convertView;
			}

			TextView textView = (TextView) v.findViewById(AppResources.ResIds.header_text);
			textView.setText(text);

			return v;
		}

		public int getViewType() {
			return AreaSearchRowType.HeaderItem.ordinal();
		}

		@Override
		public String getDisplayText() {
			return text;
		}
	}

	private enum AreaSearchRowType{
		ListItem,
		InformationItem,
		HeaderItem
	}

	private class AreaTypeComparator implements Comparator<AreaType> {

		@Override
		public int compare(AreaType o1, AreaType o2) {
			return compareAreaTypes(o1, o2);
		}

		public int compareAreaTypes(AreaType o1, AreaType o2) {
			return o1.getValue() - o2.getValue();
		}
	}

}
