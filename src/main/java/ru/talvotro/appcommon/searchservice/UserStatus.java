/*
 * Lists three user states, NotFound, Active and Inactive, each annotated for serialization.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum UserStatus {

	@Serialize
	NotFound,

	@Serialize
	Active,

	@Serialize
	Inactive
}
