/*
 * Carries one district's id, several name forms, a location, the owning city's id and a metro flag
 * for the XML serializer. Fields are declared before the constructors here, and the full
 * constructor takes them in the same order as their serialization order. equals compares the eight
 * fields in that order and stops at the first mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class District {

	@Serialize(order = 0)
	public int Id;
	
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Name;
	
	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String GenitiveName;
	
	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String PrepositionalName;

	@Serialize(order = 4, nullStyle = NullStyle.NIL)
	public String LatinName;
	
	@Serialize(order = 5, nullStyle = NullStyle.NIL)
	public GeoLatLong Location;
	 
	/**
	 * Holds only the city's number, not a City object, so nothing here checks that such a city
	 * exists.
	 */
	@Serialize(order = 6)
	public int CityId;
	
	/**
	 * Primitive boolean, so an unset district reports false rather than unknown.
	 */
	@Serialize(order = 7)
	public boolean HasMetros;

	public District() {
		super();
	}

	/**
	 * Assigns the location object by reference, so the district shares it with the caller.
	 */
	public District(int id, String name, String genitiveName,
			String prepositionalName, String latinName, GeoLatLong location,
			int cityId, boolean hasMetros) {
		super();
		Id = id;
		Name = name;
		GenitiveName = genitiveName;
		PrepositionalName = prepositionalName;
		LatinName = latinName;
		Location = location;
		CityId = cityId;
		HasMetros = hasMetros;
	}

	/**
	 * Example: two districts equal in everything but HasMetros get through seven comparisons
	 * before the last one sets the result to false; comparing a district with null fails at the
	 * instanceof test.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof District)) {
				result = false;
				break;
			}

			if ((District.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			District other = (District) that;

			if (!EqualsUtil.areEqual(this.Id, other.Id)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Name, other.Name)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.GenitiveName, other.GenitiveName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.PrepositionalName, other.PrepositionalName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.LatinName, other.LatinName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Location, other.Location)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.CityId, other.CityId)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.HasMetros, other.HasMetros)) {
				result = false;
				break;
			}
		} while (false);

		return result;		
	}
	
}
