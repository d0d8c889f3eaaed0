package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

/**
 * Declares no fields of its own and registers three parse result types as known types of this one.
 */
@Serialize(
	knownTypes = {
		SearchUrlParseResult.class,
		EmptyUrlParseResult.class,
		ListingUrlParseResult.class},
	namespace = "https://services.talvotro.ru/Mobile/v13")
public class UrlParseResult {

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof UrlParseResult)) return false;

		if (UrlParseResult.class.getSuperclass() != Object.class
			&& !super.equals(o)) return false;

		UrlParseResult other = (UrlParseResult) o;

		// With no fields here, any object that passes the instanceof test counts as equal,
		// whatever its own fields hold.
		return true;
	}
}
