/*
 * Adapts the generic filter provider to enum-valued filters: every constant of the given enum type
 * becomes an option, in declaration order, and the starting selection comes from the default
 * passed in. Which constructor runs depends on the static type of that default, a single constant
 * or a list, and not on the allowMultiSelect flag. Selected options are kept sorted by ordinal,
 * and each option's label is looked up through EnumDescriptionManager as a string resource.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.EnumDescriptionManager;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

/**
 * Implements functionality for getting enum-typed filter values.
 */
public abstract class EnumFilterProvider<T extends Enum<T>> extends FilterProvider<T> {

	/**
	 * Constructor only for single-select filter
	 */
	public EnumFilterProvider(Class<T> enumType, T defaultValue, int captionResourceId, ListingSearchCriteria listingSearchCriteria, boolean allowMultiSelect, int imageResourceId) {
		super(captionResourceId, listingSearchCriteria, allowMultiSelect, imageResourceId);

		T[] values = enumType.getEnumConstants();

		ArrayList<T> defaultValuesList = new ArrayList<>();
		// A null default gives an empty selection rather than a list holding null, which
		// initialize would reject with IllegalArgumentException because no enum constant is null.
		if (defaultValue != null) {
			defaultValuesList.add(defaultValue);
		}

		initialize(new ArrayList<>(Arrays.asList(values)), defaultValuesList);
	}

	/**
	 * Constructor only for multi-select filter
	 */
	public EnumFilterProvider(Class<T> enumType, ArrayList<T> defaultValue, int captionResourceId, ListingSearchCriteria listingSearchCriteria, boolean allowMultiSelect, int imageResourceId) {
		super(captionResourceId, listingSearchCriteria, allowMultiSelect, imageResourceId);

		T[] values = enumType.getEnumConstants();

		if (defaultValue == null) {
			defaultValue = new ArrayList<>();
		}

		initialize(new ArrayList<>(Arrays.asList(values)), defaultValue);
	}

	@Override
	public int compare(T lhs, T rhs) {
		// Orders by declaration position; for example, ordinals 3 and 1 give 2, so the later
		// constant sorts after. FilterProvider uses this to sort the selection after each change.
		return lhs.ordinal() - rhs.ordinal();
	}

	@Override
	public String getDisplayValue(int index) {
		// The index refers to the visible options list, which setOptions can narrow.
		return getStringValue(EnumDescriptionManager.getDescription(getOptions().get(index)));
	}

	@Override
	public String getDisplay() {
		String display;

		if (getSelectedOptions().size() == 0) {
			display = getStringValue(R.string.any);
		} else {
			ArrayList<String> values = new ArrayList<>();
			for (T item : getSelectedOptions()) {
				values.add(getStringValue(EnumDescriptionManager.getDescription(item)));
			}

			// The labels are joined with a bare comma and no space, so two selections read like
			// A,B.
			display = TextUtils.join(",", values);
		}

		return display;
	}

	private String getStringValue(int resourceId) {
		return App.getContext().getString(resourceId);
	}
}
