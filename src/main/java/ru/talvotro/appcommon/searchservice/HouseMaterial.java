/*
 * Building materials, as eight enum constants serialized in the service namespace. Each constant
 * is individually marked with @Serialize, and the constants are declared in a fixed order from
 * Brick to ExperimentalMaterials.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public enum HouseMaterial {

	// <summary>Brick</summary>
	@Serialize
	Brick,

	// <summary>Timber</summary>
	@Serialize
	Timber,

	// <summary>Log</summary>
	@Serialize
	Log,

	// <summary>Metal</summary>
	@Serialize
	Metal,

	// <summary>Penobloki</summary>
	@Serialize
	Penobloki,

	// <summary>SandwichPanels</summary>
	@Serialize
	SandwichPanels,

	// <summary>FWPanel</summary>
	@Serialize
	FWPanel,

	// <summary>ExperimentalMaterials</summary>
	@Serialize
	ExperimentalMaterials
}
