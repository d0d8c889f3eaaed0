/*
 * Pairs a heading with a list of SimilarResult entries. Each entry is written as a SimilarResult
 * element in the same namespace as the container, and equals matches only when both the heading
 * and the list agree.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class SimilarResults {

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public String Heading;

	@Serialize(order = 1, itemType = SimilarResult.class, itemName = "SimilarResult", itemNamespace = "https://services.talvotro.ru/Mobile/v13", nullStyle = NullStyle.NIL)
	public ArrayList<SimilarResult> Results;

	public SimilarResults()
	{
	}

	public SimilarResults(
		String heading,
		ArrayList<SimilarResult> results)
	{
		this.Heading = heading;
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show up here.
		this.Results = results;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if (!(o instanceof SimilarResults)) return false;

		if (SimilarResults.class.getSuperclass() != Object.class
			&& !super.equals(o))
		{
			return false;
		}

		SimilarResults other = (SimilarResults) o;

		if (!EqualsUtil.areEqual(this.Heading, other.Heading)) return false;
		// Heading is compared first, and the whole list is then passed to EqualsUtil as a single
		// value.
		if (!EqualsUtil.areEqual(this.Results, other.Results)) return false;

		return true;
	}
}
