/*
 * Exposes the apartment sale type as a single-choice filter whose first option is an empty item
 * standing for no preference. The constructor builds the options from that empty item plus one
 * item per enum constant. It preselects either the criteria's current sale type or the empty item,
 * then hands both lists to initialize. The filter is relevant only for apartment sales and is
 * offered in both Basic and Advanced states.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ApartmentSaleType;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class ApartmentSaleTypeFilterProvider extends FilterProvider<EnumFilterItem<ApartmentSaleType>> {
    /**
     * One shared instance serves as the first option, as the fallback selection and as the default
     * restored by insertDefaultValues.
     */
    private EnumFilterItem<ApartmentSaleType> mNullItem = new EnumFilterItem<>();

    public ApartmentSaleTypeFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(R.string.filter_apartment_sale_type, listingSearchCriteria, false, R.drawable.ic_filter_apartment_sale_type);

        ArrayList<EnumFilterItem<ApartmentSaleType>> options = new ArrayList<>();
        ArrayList<EnumFilterItem<ApartmentSaleType>> selectedOptions = new ArrayList<>();

        // Added before the enum items so the no-preference choice always heads the list.
        options.add(mNullItem);

        for (ApartmentSaleType apartmentSaleType : ApartmentSaleType.values()) {
            options.add(new EnumFilterItem<>(apartmentSaleType));
        }
        // A null criterion means no sale type was chosen, so the empty item is selected instead of
        // building an item around null.
        if (getListingSearchCriteria().SearchCriteria.ApartmentSaleType != null) {
            selectedOptions.add(new EnumFilterItem<>(getListingSearchCriteria().SearchCriteria.ApartmentSaleType));
        } else {
            selectedOptions.add(mNullItem);
        }

        initialize(options, selectedOptions);
    }

    @Override
    public void valueChanged() {
        // Selecting the empty item yields a null value, which clears the criterion rather than
        // storing a sale type.
        getListingSearchCriteria().SearchCriteria.ApartmentSaleType = getSelectedValue().getValue();
    }

    @Override
    public boolean getIsRelevant() {
        return getListingSearchCriteria().SearchCriteria.ListingType == ListingType.Sale
                && getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }

    @Override
    public void insertDefaultValues() {
        // Restores the empty item as the selection, matching the constructor's choice when the
        // criterion is null.
        getSelectedOptions().add(mNullItem);
    }

    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.ApartmentSaleType = null;
    }
}
