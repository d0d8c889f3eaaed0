/*
 * Describes one selectable distance-from-metro choice: a numeric Id with a description and English
 * and Russian texts, each with an alternative form. Instances are built empty and filled field by
 * field, or built through the six-argument constructor, whose parameters follow serialization
 * order 0 to 5. equals compares all six fields in that order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class DistanceFromMetroOption {

	public DistanceFromMetroOption() {
		super();
	}
	
	/**
	 * Parameters mirror the fields' serialization order, so id comes fourth, between the English
	 * and Russian texts.
	 */
	public DistanceFromMetroOption(String description, String englishText,
			String englishTextAlternative, int id, String russianText,
			String russianTextAlternative) {
		super();
		Description = description;
		EnglishText = englishText;
		EnglishTextAlternative = englishTextAlternative;
		Id = id;
		RussianText = russianText;
		RussianTextAlternative = russianTextAlternative;
	}

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Description;
	
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String EnglishText;
	
	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String EnglishTextAlternative;
	
	/**
	 * The only primitive field, so it has no null style and an unset option reads as 0.
	 */
	@Serialize(order = 3)
	public int Id;

	@Serialize(order = 4, nullStyle = NullStyle.NIL)
	public String RussianText;
	
	@Serialize(order = 5, nullStyle = NullStyle.NIL)
	public String RussianTextAlternative;

	/**
	 * Compares Description, the two English texts, Id, then the two Russian texts, and returns
	 * false at the first pair EqualsUtil reports unequal; the same instance returns true without
	 * checking any field.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}
			if (!(that instanceof DistanceFromMetroOption)) {
				result = false;
				break;
			}

			if ((DistanceFromMetroOption.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			DistanceFromMetroOption other = (DistanceFromMetroOption) that;

			if (!EqualsUtil.areEqual(this.Description, other.Description)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.EnglishText, other.EnglishText)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.EnglishTextAlternative, other.EnglishTextAlternative)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Id, other.Id)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.RussianText, other.RussianText)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.RussianTextAlternative, other.RussianTextAlternative)) {
				result = false;
				break;
			}
		} while (false);

		return result;		
	}
}
