/*
 * Wraps a list of city ranking items for XML serialization and compares two models by that list
 * alone.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class FederalRatingsModel {

	public FederalRatingsModel() {
		super();
	}
	
	/**
	 * Keeps the caller's list rather than a copy, so later edits to that list change this model.
	 */
	public FederalRatingsModel(ArrayList<AreaRankingsItem> cityRankings) {
		super();
		CityRankings = cityRankings;
	}

	@Serialize(itemName="AreaRankingsItem", itemNamespace="https://services.talvotro.ru/Mobile/v13", itemType = AreaRankingsItem.class, order = 0, nullStyle = NullStyle.NIL)
	public ArrayList<AreaRankingsItem> CityRankings;

	
	/**
	 * The same instance gives true and null or another class gives false; otherwise the result is
	 * whatever EqualsUtil reports for the two CityRankings lists.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof FederalRatingsModel)) {
				result = false;
				break;
			}

			if ((FederalRatingsModel.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			FederalRatingsModel other = (FederalRatingsModel) that;

			if (!EqualsUtil.areEqual(this.CityRankings, other.CityRankings)) {
				result = false;
				break;
			}
		} while (false);

		return result;		
	}	
}
