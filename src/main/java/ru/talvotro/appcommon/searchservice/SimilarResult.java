/*
 * Holds one entry of a similar-results list as public fields that the annotated serializer handles
 * in the numbered order 0 to 8. Callers either fill the fields one by one after the no-argument
 * constructor or set all nine through the full constructor. equals matches two entries only when
 * all nine fields agree.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class SimilarResult {

	@Serialize(order = 0)
	public int Id;

	/**
	 * Objects made with the no-argument constructor start as ResultType.Listing. The full
	 * constructor overwrites this with whatever it is given, null included.
	 */
	@Serialize(order = 1)
	public ResultType ResultType_2 = ResultType.Listing;

	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String Title;

	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String Address;

	@Serialize(order = 4, nullStyle = NullStyle.NIL)
	public ClosestMetro ClosestMetro;

	@Serialize(order = 5, nullStyle = NullStyle.NIL)
	public String Price;

	@Serialize(order = 6, nullStyle = NullStyle.NIL)
	public String AdditionalDetails;

	@Serialize(order = 7, nullStyle = NullStyle.NIL)
	public GeoLatLong Location;

	@Serialize(order = 8, nullStyle = NullStyle.NIL)
	public String ThumbnailUrl;

	public SimilarResult()
	{
	}

	public SimilarResult(
		int id,
		ResultType resultType,
		String title,
		String address,
		ClosestMetro closestMetro,
		String price,
		String additionalDetails,
		GeoLatLong location,
		String thumbnailUrl)
	{
		this.Id = id;
		this.ResultType_2 = resultType;
		this.Title = title;
		this.Address = address;
		this.ClosestMetro = closestMetro;
		this.Price = price;
		this.AdditionalDetails = additionalDetails;
		this.Location = location;
		this.ThumbnailUrl = thumbnailUrl;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if (!(o instanceof SimilarResult)) return false;

		// The class extends Object directly, so this test is false and Object's identity equals is
		// never consulted. It only comes into play if a superclass is added.
		if (SimilarResult.class.getSuperclass() != Object.class
			&& !super.equals(o))
		{
			return false;
		}

		SimilarResult other = (SimilarResult) o;

		// Fields are checked in declaration order and the first mismatch returns false. For
		// example, two entries with equal Ids but different Titles are rejected at the Title
		// check.
		if (!EqualsUtil.areEqual(this.Id, other.Id)) return false;
		if (!EqualsUtil.areEqual(this.ResultType_2, other.ResultType_2)) return false;
		if (!EqualsUtil.areEqual(this.Title, other.Title)) return false;
		if (!EqualsUtil.areEqual(this.Address, other.Address)) return false;
		if (!EqualsUtil.areEqual(this.ClosestMetro, other.ClosestMetro)) return false;
		if (!EqualsUtil.areEqual(this.Price, other.Price)) return false;
		if (!EqualsUtil.areEqual(this.AdditionalDetails, other.AdditionalDetails)) return false;
		if (!EqualsUtil.areEqual(this.Location, other.Location)) return false;
		if (!EqualsUtil.areEqual(this.ThumbnailUrl, other.ThumbnailUrl)) return false;

		return true;
	}
}
