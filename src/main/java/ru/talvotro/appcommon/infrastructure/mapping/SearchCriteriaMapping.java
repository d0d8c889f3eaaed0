/*
 * Converts SearchCriteria to and from two stored forms: the DbSearchCriteria entity and the
 * SearchCriteria2 row. Both store enums by ordinal and lists of enums as comma-joined text read
 * back by name, so each enum's constant order and names are part of the stored format. The
 * DbSearchCriteria pair keeps only the first element of several list filters and has no field for
 * others. ConvertToRow and Convert(SearchCriteria2) carry every list whole through the private
 * ordinal, value, join and split helpers.
 */
package ru.talvotro.appcommon.infrastructure.mapping;

import android.text.TextUtils;

import java.util.ArrayList;

import ru.talvotro.appcommon.database.dao.DbListingType;
import ru.talvotro.appcommon.database.dao.DbSearchCriteria;
import ru.talvotro.appcommon.database.dao.SearchCriteria2;
import ru.talvotro.appcommon.searchservice.ConstructionMaterial;
import ru.talvotro.appcommon.searchservice.ProjectStage;
import ru.talvotro.appcommon.searchservice.Rooms;
import ru.talvotro.appcommon.searchservice.ApartmentMaterial;
import ru.talvotro.appcommon.searchservice.ApartmentSaleType;
import ru.talvotro.appcommon.searchservice.CommercialDescription;
import ru.talvotro.appcommon.searchservice.FloorRelative;
import ru.talvotro.appcommon.searchservice.HouseDescription;
import ru.talvotro.appcommon.searchservice.HouseMaterial;
import ru.talvotro.appcommon.searchservice.ListingSoldByType;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.PlotDescription;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.SearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

public class SearchCriteriaMapping {

	/**
	 * Delimiter for every stored list, in both stored forms.
	 */
	static final String SEPARATOR = ",";

	/**
	 * Enum filters are written only when non-null, so a null filter leaves that setter uncalled;
	 * countryId is stored as given.
	 */
	public static DbSearchCriteria Convert(SearchCriteria searchCriteria, Integer countryId) {
		DbSearchCriteria dbItem = new DbSearchCriteria();
		dbItem.setCountryId(countryId);
		if (searchCriteria.ListingType != null)
			dbItem.setListingType(searchCriteria.ListingType.ordinal());

		// Price, area and distance bounds and the two flags below are copied as they are, null
		// included.
		dbItem.setPriceFrom(searchCriteria.PriceFrom);
		dbItem.setPriceTo(searchCriteria.PriceTo);

		if (searchCriteria.PropertyType != null)
			dbItem.setPropertyType(searchCriteria.PropertyType.ordinal());

		if (searchCriteria.RentalRate != null)
			dbItem.setRentalRate(searchCriteria.RentalRate.ordinal());

		// Only element 0 is kept for the material, description and sold-by lists: [A, B] is stored
		// as A's ordinal and read back as the one-item list [A].
		if (searchCriteria.HouseMaterial != null && !searchCriteria.HouseMaterial.isEmpty())
			dbItem.setHouseMaterial(searchCriteria.HouseMaterial.get(0).ordinal());

		if (searchCriteria.ApartmentMaterial != null && !searchCriteria.ApartmentMaterial.isEmpty())
			dbItem.setApartmentMaterial(searchCriteria.ApartmentMaterial.get(0).ordinal());

		if (searchCriteria.CommercialDescription != null && !searchCriteria.CommercialDescription.isEmpty())
			dbItem.setCommercialDescription(searchCriteria.CommercialDescription.get(0).ordinal());

		if (searchCriteria.PlotDescription != null && !searchCriteria.PlotDescription.isEmpty())
			dbItem.setPlotDescription(searchCriteria.PlotDescription.get(0).ordinal());

		if (searchCriteria.FloorRelative != null)
			dbItem.setFloorRelative(searchCriteria.FloorRelative.ordinal());

		if (searchCriteria.AreaSizeType != null)
			dbItem.setAreaSizeType(searchCriteria.AreaSizeType.ordinal());

		dbItem.setAreaFrom(searchCriteria.AreaFrom);
		dbItem.setAreaTo(searchCriteria.AreaTo);
		dbItem.setDistanceToCityFrom(searchCriteria.DistanceToCityFrom);
		dbItem.setDistanceToCityTo(searchCriteria.DistanceToCityTo);
		dbItem.setWithRefToMap(searchCriteria.Mapped);
		dbItem.setWithPhotos(searchCriteria.WithPhotos);

		if (searchCriteria.ApartmentSaleType != null)
			dbItem.setApartmentSaleType(searchCriteria.ApartmentSaleType.ordinal());

		dbItem.setSearchText(searchCriteria.SearchText);

		// These three lists are kept whole as comma-joined text from each element's toString,
		// which Convert(DbSearchCriteria) parses back with valueOf.
		if (searchCriteria.HouseDescriptions != null)
			dbItem.setHouseDescriptions(
					TextUtils.join(SEPARATOR, searchCriteria.HouseDescriptions));

		if (searchCriteria.Rooms != null)
			dbItem.setRooms(TextUtils.join(SEPARATOR, searchCriteria.Rooms));

		if (searchCriteria.NumberOfFloors != null)
			dbItem.setNumberOfFloors(TextUtils.join(SEPARATOR, searchCriteria.NumberOfFloors));

		if (searchCriteria.ListingSoldByType != null && !searchCriteria.ListingSoldByType.isEmpty())
			dbItem.setListingSoldByType(searchCriteria.ListingSoldByType.get(0).ordinal());

		return dbItem;
	}

	/**
	 * Reverses the entity conversion. Each stored ordinal indexes values(), so an ordinal past the
	 * end of the enum throws ArrayIndexOutOfBoundsException.
	 */
	public static SearchCriteria Convert(DbSearchCriteria dbItem) {
		SearchCriteria item = new SearchCriteria();
		item.PriceFrom = dbItem.getPriceFrom();
		item.PriceTo = dbItem.getPriceTo();

		if (dbItem.getListingType() != null)
			item.ListingType = ListingType.values()[dbItem.getListingType()];
		if (dbItem.getPropertyType() != null)
			item.PropertyType = SearchPropertyType.values()[dbItem.getPropertyType()];

		if (dbItem.getRentalRate() != null)
			item.RentalRate = RentalRate.values()[dbItem.getRentalRate()];
		if (dbItem.getHouseMaterial() != null)
			item.HouseMaterial = oneItemList(HouseMaterial.values()[dbItem.getHouseMaterial()]);
		if (dbItem.getApartmentMaterial() != null)
			item.ApartmentMaterial = oneItemList(ApartmentMaterial.values()[dbItem.getApartmentMaterial()]);
		if (dbItem.getCommercialDescription() != null)
			item.CommercialDescription = oneItemList(CommercialDescription.values()[dbItem
					.getCommercialDescription()]);
		if (dbItem.getPlotDescription() != null)
			item.PlotDescription = oneItemList(PlotDescription.values()[dbItem.getPlotDescription()]);
		if (dbItem.getFloorRelative() != null)
			item.FloorRelative = FloorRelative.values()[dbItem.getFloorRelative()];

		if (dbItem.getAreaSizeType() != null)
			item.AreaSizeType = SizeType.values()[dbItem.getAreaSizeType()];

		item.AreaFrom = dbItem.getAreaFrom();
		item.AreaTo = dbItem.getAreaTo();
		item.DistanceToCityFrom = dbItem.getDistanceToCityFrom();
		item.DistanceToCityTo = dbItem.getDistanceToCityTo();
		item.Mapped = dbItem.getWithRefToMap();
		item.WithPhotos = dbItem.getWithPhotos();

		if (dbItem.getApartmentSaleType() != null)
			item.ApartmentSaleType = ApartmentSaleType.values()[dbItem.getApartmentSaleType()];

		// The text is trimmed, and a null or empty value becomes "", so SearchText in the result
		// is never null.
		item.SearchText = (dbItem != null && !TextUtils.isEmpty(dbItem.getSearchText())) ? dbItem
				.getSearchText()
				.trim() : "";

		// Empty parts are skipped, and a list that ends up empty is set to null: a stored ","
		// splits into two empty parts, so HouseDescriptions becomes null.
		if (dbItem.getHouseDescriptions() != null) {
			item.HouseDescriptions = new ArrayList<HouseDescription>();
			String[] array = TextUtils.split(dbItem.getHouseDescriptions(), SEPARATOR);
			for (String houseDescription : array) {
				if (!houseDescription.isEmpty())
					item.HouseDescriptions.add(HouseDescription.valueOf(houseDescription));
			}
			if (item.HouseDescriptions.size() == 0)
				item.HouseDescriptions = null;
		}

		if (dbItem.getRooms() != null) {
			item.Rooms = new ArrayList<ru.talvotro.appcommon.searchservice.Rooms>();
			String[] array = TextUtils.split(dbItem.getRooms(), SEPARATOR);
			for (String rooms : array) {
				if (!rooms.isEmpty())
					item.Rooms.add(ru.talvotro.appcommon.searchservice.Rooms.valueOf(rooms));
			}
			if (item.Rooms.size() == 0)
				item.Rooms = null;
		}

		if (dbItem.getNumberOfFloors() != null) {
			item.NumberOfFloors = new ArrayList<ru.talvotro.appcommon.searchservice.NumberOfFloors>();
			String[] array = TextUtils.split(dbItem.getNumberOfFloors(), SEPARATOR);
			for (String numberOfFloor : array) {
				if (!numberOfFloor.isEmpty())
					item.NumberOfFloors.add(ru.talvotro.appcommon.searchservice.NumberOfFloors
							.valueOf(numberOfFloor));
			}
			if (item.NumberOfFloors.size() == 0)
				item.NumberOfFloors = null;
		}

		if (dbItem.getListingSoldByType() != null)
			item.ListingSoldByType = oneItemList(ListingSoldByType.values()[dbItem.getListingSoldByType()]);

		return item;
	}

	public static ListingType Convert(final DbListingType listingType) {
		// A null entity maps to ListingType.Sale rather than null.
		return listingType == null ? ListingType.Sale
				: ListingType.values()[listingType.getListingType()];

	}


	/** The saved criteria keep one value of each of these filters; the search criteria hold it as a list. */
	private static <T> ArrayList<T> oneItemList(T value) {
		ArrayList<T> list = new ArrayList<>();
		list.add(value);
		return list;
	}

	/**
	 * The row the criteria DAO stores (DB_SEARCH_CRITERIA): enums as ordinals, lists as comma-joined
	 * names. The older area and floor filters have no column and are not kept.
	 */
	public static SearchCriteria2 ConvertToRow(SearchCriteria searchCriteria, Integer countryId) {
		// ordinal and join pass null through, so a filter absent from the criteria is stored as
		// null in the row.
		SearchCriteria2 row = new SearchCriteria2();
		row.setCountryId(countryId);
		row.setListingType(ordinal(searchCriteria.ListingType));
		row.setPropertyType(ordinal(searchCriteria.PropertyType));
		row.setRentalRate(ordinal(searchCriteria.RentalRate));
		row.setApartmentSaleType(ordinal(searchCriteria.ApartmentSaleType));
		row.setPriceFrom(searchCriteria.PriceFrom);
		row.setPriceTo(searchCriteria.PriceTo);
		row.setRooms(join(searchCriteria.Rooms));
		row.setHouseDescriptions(join(searchCriteria.HouseDescriptions));
		row.setHouseMaterials(join(searchCriteria.HouseMaterial));
		row.setApartmentMaterials(join(searchCriteria.ApartmentMaterial));
		row.setCommercialDescriptions(join(searchCriteria.CommercialDescription));
		row.setPlotDescriptions(join(searchCriteria.PlotDescription));
		row.setConstructionMaterials(join(searchCriteria.ConstructionMaterial));
		row.setProjectStages(join(searchCriteria.ProjectStage));
		row.setListingSoldByTypes(join(searchCriteria.ListingSoldByType));
		// The remaining scalar filters are copied unchanged, so a null bound stays null in the
		// row.
		row.setDevelopmentHasFinishing(searchCriteria.DevelopmentHasFinishing);
		row.setDistanceFromMetroOption(searchCriteria.DistanceFromMetroId);
		row.setDistanceToCityFrom(searchCriteria.DistanceToCityFrom);
		row.setDistanceToCityTo(searchCriteria.DistanceToCityTo);
		row.setFloorAreaFrom(searchCriteria.FloorAreaFrom);
		row.setFloorAreaTo(searchCriteria.FloorAreaTo);
		row.setFloorFrom(searchCriteria.FloorFrom);
		row.setFloorTo(searchCriteria.FloorTo);
		row.setNoCommission(searchCriteria.NoCommission);
		row.setNoDeposit(searchCriteria.NoDeposit);
		row.setNotLastFloor(searchCriteria.NotLastFloor);
		row.setNumberOfFloorsFrom(searchCriteria.NumberOfFloorsFrom);
		row.setNumberOfFloorsTo(searchCriteria.NumberOfFloorsTo);
		row.setPlotAreaFrom(searchCriteria.PlotAreaFrom);
		row.setPlotAreaTo(searchCriteria.PlotAreaTo);
		row.setProjectCompletionDateYearFrom(searchCriteria.ProjectCompletionDateYearFrom);
		row.setProjectCompletionDateYearTo(searchCriteria.ProjectCompletionDateYearTo);
		row.setSearchText(searchCriteria.SearchText);
		row.setWithPhotos(searchCriteria.WithPhotos);
		row.setWithRefToMap(searchCriteria.Mapped);
		return row;
	}

	/**
	 * Reverses ConvertToRow.
	 */
	public static SearchCriteria Convert(SearchCriteria2 row) {
		SearchCriteria item = new SearchCriteria();
		// value and split return null for null columns, so unset filters stay null after a round
		// trip.
		item.ListingType = value(ListingType.class, row.getListingType());
		item.PropertyType = value(SearchPropertyType.class, row.getPropertyType());
		item.RentalRate = value(RentalRate.class, row.getRentalRate());
		item.ApartmentSaleType = value(ApartmentSaleType.class, row.getApartmentSaleType());
		item.PriceFrom = row.getPriceFrom();
		item.PriceTo = row.getPriceTo();
		// Unlike the entity path, split keeps an empty list for an empty string and does not skip
		// empty parts.
		item.Rooms = split(Rooms.class, row.getRooms());
		item.HouseDescriptions = split(HouseDescription.class, row.getHouseDescriptions());
		item.HouseMaterial = split(HouseMaterial.class, row.getHouseMaterials());
		item.ApartmentMaterial = split(ApartmentMaterial.class, row.getApartmentMaterials());
		item.CommercialDescription = split(CommercialDescription.class, row.getCommercialDescriptions());
		item.PlotDescription = split(PlotDescription.class, row.getPlotDescriptions());
		item.ConstructionMaterial = split(ConstructionMaterial.class, row.getConstructionMaterials());
		item.ProjectStage = split(ProjectStage.class, row.getProjectStages());
		item.ListingSoldByType = split(ListingSoldByType.class, row.getListingSoldByTypes());
		item.DevelopmentHasFinishing = row.getDevelopmentHasFinishing();
		item.DistanceFromMetroId = row.getDistanceFromMetroOption();
		item.DistanceToCityFrom = row.getDistanceToCityFrom();
		item.DistanceToCityTo = row.getDistanceToCityTo();
		item.FloorAreaFrom = row.getFloorAreaFrom();
		item.FloorAreaTo = row.getFloorAreaTo();
		item.FloorFrom = row.getFloorFrom();
		item.FloorTo = row.getFloorTo();
		// These two turn a null or false column into false through Boolean.TRUE.equals.
		item.NoCommission = Boolean.TRUE.equals(row.getNoCommission());
		item.NoDeposit = Boolean.TRUE.equals(row.getNoDeposit());
		item.NotLastFloor = row.getNotLastFloor();
		item.NumberOfFloorsFrom = row.getNumberOfFloorsFrom();
		item.NumberOfFloorsTo = row.getNumberOfFloorsTo();
		item.PlotAreaFrom = row.getPlotAreaFrom();
		item.PlotAreaTo = row.getPlotAreaTo();
		item.ProjectCompletionDateYearFrom = row.getProjectCompletionDateYearFrom();
		item.ProjectCompletionDateYearTo = row.getProjectCompletionDateYearTo();
		// Copied as stored, without the trimming and null-to-"" step of the entity path.
		item.SearchText = row.getSearchText();
		item.WithPhotos = row.getWithPhotos();
		item.Mapped = row.getWithRefToMap();
		return item;
	}

	/**
	 * Stores the declaration position, so inserting or reordering constants in any mapped enum
	 * changes what existing stored rows decode to.
	 */
	private static Integer ordinal(Enum<?> value) {
		return value == null ? null : value.ordinal();
	}

	/**
	 * Returns the constant at that position; a value at or beyond the constant count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static <T extends Enum<T>> T value(Class<T> type, Integer ordinal) {
		return ordinal == null ? null : type.getEnumConstants()[ordinal];
	}

	/**
	 * TextUtils.join writes each element's toString, which for an enum is its name unless the enum
	 * overrides it; an empty list gives "".
	 */
	private static String join(ArrayList<? extends Enum<?>> values) {
		return values == null ? null : TextUtils.join(SEPARATOR, values);
	}

	/**
	 * Each part must be an exact constant name; an empty part, such as one between two commas, or
	 * an unknown name makes Enum.valueOf throw IllegalArgumentException.
	 */
	private static <T extends Enum<T>> ArrayList<T> split(Class<T> type, String names) {
		if (names == null) {
			return null;
		}
		ArrayList<T> values = new ArrayList<>();
		for (String name : TextUtils.split(names, SEPARATOR)) {
			values.add(Enum.valueOf(type, name));
		}
		return values;
	}
}
