/*
 * Lists the property categories, apartment through commercial, marked for v12 serialization.
 */
package ru.talvotro.appcommon.logic.models.v12;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "v12")
public enum PropertyType {

	@Serialize
	Apartment,
	@Serialize
	Room,
	@Serialize
	House,
	@Serialize
	Plot,
	@Serialize
	Commercial
}
