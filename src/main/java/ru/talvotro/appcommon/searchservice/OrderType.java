package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum OrderType {
	/**
	 * Value representing Default: sort Listings by highest current position.
	 * When Developments and Listings are included in a search Listings are sorted by highest current position and Developments by highest VIP position
	 */
	@Serialize
	Default,
	
	/**
	 * Value representing Price: lowest first
	 */
	@Serialize
	PriceLow,
	
	/**
	 * Value representing Price: highest first
	 */
	@Serialize
	PriceHigh,
	
	/**
	 * Value representing Newest First: Displays the newest available Listings first
	 */
	@Serialize
	Newest,
	
	/**
	 * Value representing Price Per Square Meter: lowest first
	 */
	@Serialize
	PricePerSquareMeterLow,
	
	/**
	 * Value representing Price Per Square Meter: highest first
	 */
	@Serialize
	PricePerSquareMeterHigh,
	
	/**
	 * Value representing Project Completion Date: Displays Developments closest to completion 
	 */
	@Serialize
	ProjectedCompletionDate,
	
	/**
	 * Value representing Floor Area: highest first
	 */
	@Serialize
	FloorAreaHigh,
	
	/**
	 * Value representing Floor Area: lowest first
	 */
	@Serialize
	FloorAreaLow,
	
	/**
	 * Value representing Area: lowest first
	 */
	@Serialize
	AreaLow,
	
	/**
	 * Value representing Area: highest first
	 */
	@Serialize
	AreaHigh,
	
	/**
	 * Value representing Price Per Cell: lowest first
	 */
	@Serialize
	PricePerCellLow,
	
	/**
	 * Value representing Price Per Cell: highest first
	 */
	@Serialize
	PricePerCellHigh,
	
	/**
	 * Value representing Yearly Commercial Rent Price Per Square Meter: lowest first
	 */
	@Serialize
	CommercialRentPricePerSquareMeterPerYearLow,
	
	/**
	 * Value representing Yearly Commercial Rent Price Per Square Meter: highest first
	 */
	@Serialize
	CommercialRentPricePerSquareMeterPerYearHigh,
	
	/**
	 * Value representing Price Per Month: lowest first
	 */
	@Serialize
	PricePerMonthLow,
	
	/**
	 * Value representing Price Per Month: highest first
	 */
	@Serialize
	PricePerMonthHigh,
	
	/**
	 * Value representing Rent Floor Area: lowest first
	 */
	@Serialize
	RentFloorAreaLow,
	
	/**
	 * Value representing Rent Floor Area: highest first
	 */
	@Serialize
	RentFloorAreaHigh,
	
	/**
	 * Value representing Daily Rent Price: lowest first
	 */
	@Serialize
	PricePerDayLow,
	
	/**
	 * Value representing Daily Rent Price: highest first
	 */
	@Serialize
	PricePerDayHigh,
	
	/**
	 * Value representing Rent Gross Area: lowest first
	 */
	@Serialize
	RentGrossAreaLow,
	
	/**
	 * Value representing Rent Gross Area: highest first
	 */
	@Serialize
	RentGrossAreaHigh
}
