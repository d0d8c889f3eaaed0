/*
 * Declares no fields, so it serializes as an empty element in its own fault namespace, separate
 * from the namespace the other types use.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "http://schemas.datacontract.org/2004/07/Cosmo.Application.Services.Mobile.v13.Faults")
public class TooManyUserSavedSearchesFaultDetails {

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if (!(o instanceof TooManyUserSavedSearchesFaultDetails)) return false;

		if (TooManyUserSavedSearchesFaultDetails.class.getSuperclass() != Object.class
			&& !super.equals(o))
		{
			return false;
		}

		TooManyUserSavedSearchesFaultDetails other = (TooManyUserSavedSearchesFaultDetails) o;

		// With no fields to compare, any two instances of this class are equal.
		return true;
	}
}
