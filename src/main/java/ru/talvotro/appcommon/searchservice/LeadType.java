/*
 * Enum of lead types with a single constant, serialized in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum LeadType {

	// <summary>View agent contact number</summary>
	@Serialize
	ViewAgentContactNumber;
}
