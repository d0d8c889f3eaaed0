/*
 * Turns lists of apartment, construction and house materials into one display string each. Every
 * method maps each enum value through a when to a string resource, then joins the labels with the
 * app's joinToString helper, passing the same Resources. The methods share only that resource
 * lookup and keep no state between calls, so they can be called in any order.
 */
package app.factories

import android.content.res.Resources
import app.filters.ids.StringIds
import app.utils.joinToString
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.HouseMaterial
import javax.inject.Inject

class MaterialLabelMapper @Inject constructor(
	val resources: Resources,
) : MaterialLabels {

	/**
	 * Null input gives null output. Labels keep the list's order, and duplicates stay: [BRICK,
	 * BRICK] yields the brick label twice before joining.
	 */
	override fun describeApartmentMaterials(materials: List<ApartmentMaterial>?): String? {
		return materials?.map {
			when (it) {
				ApartmentMaterial.PANEL -> resources.getString(StringIds.material_panel)
				ApartmentMaterial.BRICK -> resources.getString(StringIds.material_brick)
				ApartmentMaterial.MODULAR -> resources.getString(StringIds.material_modular)
				ApartmentMaterial.MONOLITHIC -> resources.getString(StringIds.material_monolithic)
				ApartmentMaterial.WOOD -> resources.getString(StringIds.material_wood)
			}
		}?.joinToString(resources)
	}

	/**
	 * PANEL, BRICK and MONOLITHIC resolve to the same material_ resources here as in
	 * describeApartmentMaterials, so equal names show equal text.
	 */
	override fun describeConstructionMaterials(materials: List<ConstructionMaterial>?): String? {
		return materials?.map {
			when (it) {
				ConstructionMaterial.PANEL -> resources.getString(StringIds.material_panel)
				ConstructionMaterial.BRICK -> resources.getString(StringIds.material_brick)
				ConstructionMaterial.MONOLITHIC_BRICK -> resources.getString(StringIds.material_monolithic_brick)
				ConstructionMaterial.BLOCKS -> resources.getString(StringIds.material_blocks)
				ConstructionMaterial.FRAMED_BRICK -> resources.getString(StringIds.material_framed_brick)
				ConstructionMaterial.MONOLITHIC_PANEL -> resources.getString(StringIds.material_monolithic_panel)
				ConstructionMaterial.MONOLITHIC -> resources.getString(StringIds.material_monolithic)
				ConstructionMaterial.NOT_DATA -> resources.getString(StringIds.material_wood)
			}
		}?.joinToString(resources)
	}

	/**
	 * HouseMaterial.BRICK reads house_material_brick rather than material_brick, and
	 * EXPERIMENTAL_MATERIALS shows the material_other label.
	 */
	override fun describeHouseMaterials(materials: List<HouseMaterial>?): String? {
		return materials?.map {
			when (it) {
				HouseMaterial.EXPERIMENTAL_MATERIALS -> resources.getString(StringIds.material_other)
				HouseMaterial.FW_PANEL -> resources.getString(StringIds.material_fw_panel)
				HouseMaterial.LOG -> resources.getString(StringIds.material_log)
				HouseMaterial.METAL -> resources.getString(StringIds.material_metal)
				HouseMaterial.PENOBLOKI -> resources.getString(StringIds.material_penobloki)
				HouseMaterial.SANDWICH_PANELS -> resources.getString(StringIds.material_sandwich)
				HouseMaterial.TIMBER -> resources.getString(StringIds.material_timber)
				HouseMaterial.BRICK -> resources.getString(StringIds.house_material_brick)
			}
		}?.joinToString(resources)
	}
}
