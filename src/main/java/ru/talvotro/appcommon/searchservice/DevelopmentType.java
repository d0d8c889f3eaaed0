/*
 * Lists the two development kinds, each serialized in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum DevelopmentType {

	@Serialize
	Building,
	
	@Serialize
	MicroDistrict

}
