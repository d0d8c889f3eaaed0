/*
 * Kinds of house, serialized as enum constants in the service namespace, with each constant
 * carrying its own @Serialize marker.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum HouseDescription {

	// <summary>Cottage</summary>
	@Serialize
	Cottage,

	// <summary>Townhouse</summary>
	@Serialize
	Townhouse,

	// <summary>Dacha</summary>
	@Serialize
	Dacha,

	// <summary>Home</summary>
	@Serialize
	Home
}
