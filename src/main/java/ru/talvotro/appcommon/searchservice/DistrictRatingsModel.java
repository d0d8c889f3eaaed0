/*
 * Groups a district's rating, its feedback, the parent city's id and a ranked position text for
 * XML serialization, and compares two models field by field.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class DistrictRatingsModel {

	public DistrictRatingsModel() {
		super();
	}

	/**
	 * Stores the rating and feedback objects by reference, so the model shares them with the
	 * caller.
	 */
	public DistrictRatingsModel(VelnoLiaModel rating,
			AreaRatingsFeedback feedback, int parentCityId, String rankedPosition) {
		super();
		Rating = rating;
		Feedback = feedback;
		ParentCityId = parentCityId;
		RankedPosition = rankedPosition;
	}

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public VelnoLiaModel Rating;
	
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public AreaRatingsFeedback Feedback;
	
	@Serialize(order = 2)
	public int ParentCityId;
	
	/**
	 * Text rather than a number, so it is compared and serialized exactly as given.
	 */
	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String RankedPosition;

	/**
	 * Rating and Feedback go through EqualsUtil first, so their own equality decides part of the
	 * result; ParentCityId and RankedPosition are compared after them.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof DistrictRatingsModel)) {
				result = false;
				break;
			}

			if ((DistrictRatingsModel.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			DistrictRatingsModel other = (DistrictRatingsModel) that;

			if (!EqualsUtil.areEqual(this.Rating, other.Rating)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Feedback, other.Feedback)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ParentCityId, other.ParentCityId)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.RankedPosition, other.RankedPosition)) {
				result = false;
				break;
			}
		} while (false);

		return result;		
	}
}
